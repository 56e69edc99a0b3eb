/*
 * Holds a provider's executed flag, false when absent, and optional metadata whose Any values need
 * a runtime-registered contextual serializer.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalEventPayloadAnyOf32PropertiesProvider(
  @SerialName("executed")
  public val executed: Boolean = false,
  @SerialName("metadata")
  @Contextual
  public val metadata: Map<String, @Contextual Any>? = null,
)

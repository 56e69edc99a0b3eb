/*
 * Serializable properties holding only an id, which decodes as empty when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf58Properties(
  @SerialName("id")
  val id: String = "",
)

/*
 * Properties object nested in the plugin-added payload; a missing "id" field decodes to its
 * default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf52Properties(
    @SerialName("id")
    val id: String = ""
)

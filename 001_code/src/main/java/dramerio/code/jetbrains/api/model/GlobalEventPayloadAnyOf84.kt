/*
 * Holds a workspace status event: an id that falls back to empty when absent, a type tag and a
 * properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf84(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf84Properties,
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * Any other type string fails to decode.
         */
        @SerialName("workspace.status")
        WORKSPACE_PERIOD_STATUS("workspace.status"),
    }
}

/*
 * Models a workspace status event for kotlinx.serialization: an id, a type tag and its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventWorkspaceStatus(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: EventWorkspaceStatusProperties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding matches the JSON text against this SerialName, not the constant's name.
         */
        @SerialName("workspace.status") WORKSPACE_PERIOD_STATUS("workspace.status")
    }
}

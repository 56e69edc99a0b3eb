/*
 * Models a serializable workspace status event, with an id that is empty if absent, a type tag,
 * and required status properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventWorkspaceStatus1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: EventWorkspaceStatusProperties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * As the sole constant, "workspace.status" is the only type string this enum maps.
         */
        @SerialName("workspace.status")
        WORKSPACE_PERIOD_STATUS("workspace.status")
    }
}

/*
 * Holds a workspace status event's properties: the workspace ID, which is empty when missing from
 * JSON, and a required connection status.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventWorkspaceStatusProperties(
    @SerialName("workspaceID")
    val workspaceID: String = "",
    @SerialName("status")
    val status: Status
) {
    @Serializable
    enum class Status(val value: String) {
        /**
         * Each constant's serial name matches its value, so value gives the JSON string.
         */
        @SerialName("connected")
        CONNECTED("connected"),

        @SerialName("connecting")
        CONNECTING("connecting"),

        @SerialName("disconnected")
        DISCONNECTED("disconnected"),

        @SerialName("error")
        ERROR("error")
    }
}

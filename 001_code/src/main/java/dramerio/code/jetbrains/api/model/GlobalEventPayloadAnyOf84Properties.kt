/*
 * Carries the body of a workspace status event: a workspace id that may be null and one of four
 * status values, each tied to its wire string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf84Properties(
    @SerialName("workspaceID")
    val workspaceID: String?,
    @SerialName("status")
    val status: Status,
) {
    /**
     * Each constant's value repeats its serialized name.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("connected")
        CONNECTED("connected"),

        @SerialName("connecting")
        CONNECTING("connecting"),

        @SerialName("disconnected")
        DISCONNECTED("disconnected"),

        @SerialName("error")
        ERROR("error"),
    }
}

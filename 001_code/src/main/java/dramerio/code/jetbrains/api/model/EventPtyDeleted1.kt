/*
 * Serializable event model that pairs an id and a properties payload with a type tag that has
 * exactly one allowed value.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventPtyDeleted1(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: GlobalEventPayloadAnyOf58Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so decoding rejects any other type string.
         */
        @SerialName("pty.deleted")
        PTY_PERIOD_DELETED("pty.deleted"),
    }
}

/*
 * Models the serialized `pty.deleted` event; decoding requires type and properties, while a
 * missing id becomes empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event payload of type `pty.deleted`.
 */
@Serializable
data class EventPtyDeleted(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf58Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName maps this constant to the wire string instead of its Kotlin name.
         */
        @SerialName("pty.deleted")
        PTY_PERIOD_DELETED("pty.deleted");
    }
}

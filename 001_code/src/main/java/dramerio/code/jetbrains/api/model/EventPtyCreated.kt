/*
 * Serializable model of a pty.created event, carrying an id, a single-valued type tag and its
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventPtyCreated(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf55Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the serialized string.
         */
        @SerialName("pty.created") PTY_PERIOD_CREATED("pty.created")
    }
}

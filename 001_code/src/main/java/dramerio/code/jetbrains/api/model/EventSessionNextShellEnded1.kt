/*
 * Serializable event model carrying an id, a single-valued type tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextShellEnded1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf19Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encodes as this dotted string, not the constant name.
         */
        @SerialName("session.next.shell.ended")
        SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_ENDED("session.next.shell.ended");
    }
}

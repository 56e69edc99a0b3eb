/*
 * Serializable event model pairing an id and properties with a single-valued type tag for
 * shell-started events.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextShellStarted1 (

    val id: String = "",

    val type: Type,

    val properties: GlobalEventPayloadAnyOf18Properties

) {

    @Serializable
    enum class Type (val value: kotlin.String) {
        /**
         * SerialName makes JSON carry the dotted string, not the constant name, so decoding
         * accepts only that exact text.
         */
        @SerialName("session.next.shell.started") SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_STARTED("session.next.shell.started");
    }
}

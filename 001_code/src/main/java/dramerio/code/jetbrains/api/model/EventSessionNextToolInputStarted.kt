/*
 * Models a serializable event tagged by a single-valued type, with an id that falls back to empty
 * when missing from input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventSessionNextToolInputStarted(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf29Properties
) {
    @Serializable
    public enum class Type(public val value: String) {
        /**
         * SerialName makes JSON use the dotted string, not the constant name.
         */
        @SerialName("session.next.tool.input.started")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_STARTED("session.next.tool.input.started")
    }
}

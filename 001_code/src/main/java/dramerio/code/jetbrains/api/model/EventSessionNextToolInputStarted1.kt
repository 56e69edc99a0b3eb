/*
 * Models a serializable event with an id, a single-value type tag and payload properties, and
 * kotlinx serialization writes the tag as its dotted name.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextToolInputStarted1(
    val id: kotlin.String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf29Properties
) {

    /**
     * Values: SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_STARTED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * The SerialName text is what appears in JSON.
         */
        @SerialName("session.next.tool.input.started") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_STARTED("session.next.tool.input.started");
    }
}

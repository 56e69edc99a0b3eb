/*
 * Serializable event model whose type tag has exactly one allowed value; only type and data must
 * be supplied, while id defaults to empty and the other fields to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextToolInputDelta(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf30Properties,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes the JSON tag this dotted string rather than the constant name, so
         * decoding fails on any other tag.
         */
        @SerialName("session.next.tool.input.delta")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_DELTA("session.next.tool.input.delta"),
    }
}

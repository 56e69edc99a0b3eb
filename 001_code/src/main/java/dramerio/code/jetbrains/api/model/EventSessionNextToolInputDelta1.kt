/*
 * Serializable event holding an id that defaults to empty, a one-value type tag and a properties
 * payload, each mapped to its JSON key.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextToolInputDelta1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf30Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This dotted string is the only JSON value that decodes into the single Type constant,
         * and it is what that constant encodes to.
         */
        @SerialName("session.next.tool.input.delta")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_DELTA("session.next.tool.input.delta"),
    }
}

/*
 * Models one event whose type can only be "session.next.tool.input.delta"; kotlinx decoding fills
 * a missing id with the empty default, while type and properties must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextToolInputDelta(

    @SerialName(value = "id")
    val id: String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf30Properties,) {

    /**
     * Values: SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_DELTA
     */
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName writes this dotted string to JSON, and the value property keeps the same text
         * for use in code.
         */
        @SerialName(value = "session.next.tool.input.delta")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_DELTA("session.next.tool.input.delta"),
    }

}

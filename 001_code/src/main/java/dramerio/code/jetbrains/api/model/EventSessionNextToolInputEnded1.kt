/*
 * Models a serializable event whose type must be one fixed string, with its payload in properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextToolInputEnded1 (

    val id: String = "",

    val type: Type,

    val properties: GlobalEventPayloadAnyOf31Properties

) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so decoding any other type string fails.
         */
        @SerialName("session.next.tool.input.ended")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_ENDED("session.next.tool.input.ended");
    }

}

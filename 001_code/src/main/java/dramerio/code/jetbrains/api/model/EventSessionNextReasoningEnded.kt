/*
 * Models one JSON event with kotlinx.serialization; type and properties are required, while a
 * missing id decodes as an empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextReasoningEnded(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf28Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Only this wire string decodes to the constant; any other type value makes
         * deserialization fail.
         */
        @SerialName("session.next.reasoning.ended")
        SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_ENDED("session.next.reasoning.ended")
    }
}

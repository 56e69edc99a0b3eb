/*
 * Serializable model for a session-reasoning-ended event: an id that defaults to empty, a
 * single-value type tag, and the event's payload properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Session reasoning ended
 */

@Serializable
data class EventSessionNextReasoningEnded1(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf28Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This serial name is the JSON string for the type tag, and the enum's value property
         * holds the same string.
         */
        @SerialName(value = "session.next.reasoning.ended")
        SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_ENDED("session.next.reasoning.ended");
    }
    
}

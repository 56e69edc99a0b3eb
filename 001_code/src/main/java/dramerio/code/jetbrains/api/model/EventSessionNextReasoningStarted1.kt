/*
 * A serializable event that pairs an id (empty when absent) with a single-valued type tag and its
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextReasoningStarted1 (
    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf26Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON name equals the constructor value, so decoding accepts only this one tag
         * string.
         */
        @SerialName("session.next.reasoning.started")
        SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_STARTED("session.next.reasoning.started"),
    }
}

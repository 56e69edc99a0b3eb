/*
 * Maps one JSON event through kotlinx.serialization: an optional id, a type tag limited to one
 * enum constant, and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextAgentSwitched1(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: GlobalEventPayloadAnyOf11Properties,
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding matches the SerialName string, so any other type value fails to deserialize.
         */
        @SerialName("session.next.agent.switched") SESSION_PERIOD_NEXT_PERIOD_AGENT_PERIOD_SWITCHED("session.next.agent.switched"),
    }
}

/*
 * Describes one event as a type tag plus a properties payload, decoded from and encoded to JSON
 * with kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextReasoningStarted (
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf26Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON text for this type is the SerialName string, not the constant's name; any other
         * type string fails to decode.
         */
        @SerialName("session.next.reasoning.started") SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_STARTED("session.next.reasoning.started");
    }
}

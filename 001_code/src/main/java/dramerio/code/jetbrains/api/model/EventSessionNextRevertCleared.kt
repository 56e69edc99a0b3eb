/*
 * Serializable shape of one session event: an optional id, a type tag with exactly one allowed
 * value, and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextRevertCleared(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf41Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding matches this SerialName, not the constant name, so any other type string fails.
         */
        @SerialName("session.next.revert.cleared")
        SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_CLEARED("session.next.revert.cleared"),
    }
}

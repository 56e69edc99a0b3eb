/*
 * Serializable model of a reasoning-delta event: the type tag and payload are required, and the
 * other fields have defaults so input may omit them.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextReasoningDelta(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf27Properties,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The SerialName sets the single tag string that this enum reads and writes.
         */
        @SerialName("session.next.reasoning.delta")
        SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_DELTA("session.next.reasoning.delta"),
    }
}

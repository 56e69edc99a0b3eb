/*
 * Describes a serializable reasoning-ended event: a fixed type tag, a payload, and optional
 * metadata, durability and location fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextReasoningEnded(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf28Properties,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null
) {
    @Suppress("unused")
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON reads and writes this SerialName string, not the constant's name.
         */
        @SerialName("session.next.reasoning.ended")
        SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_ENDED("session.next.reasoning.ended"),
    }
}

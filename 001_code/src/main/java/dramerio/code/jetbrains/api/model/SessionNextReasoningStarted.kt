/*
 * Describes a serializable event record whose type tag can only be the reasoning-started value; it
 * carries a required payload, while metadata, durability and location fall back to null when
 * absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextReasoningStarted(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("data") val data: GlobalEventPayloadAnyOf26Properties,
    @SerialName("metadata") @Contextual val metadata: kotlin.Any? = null,
    @SerialName("durable") val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location") val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding any other type string fails, because this enum holds only this one wire value.
         */
        @SerialName("session.next.reasoning.started") SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_STARTED("session.next.reasoning.started")
    }
}

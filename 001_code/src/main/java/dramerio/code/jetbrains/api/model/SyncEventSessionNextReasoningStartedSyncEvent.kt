/*
 * Holds one serializable sync event with a fixed reasoning-started type tag, where id, seq and
 * aggregateID fall back to empty or zero when missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextReasoningStartedSyncEvent (
    @SerialName("type") val type: Type,
    @SerialName("id") val id: String = "",
    @SerialName("seq") val seq: Double = 0.0,
    @SerialName("aggregateID") val aggregateID: String = "",
    @SerialName("data") val data: GlobalEventPayloadAnyOf26Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The only constant, so decoding any other type string fails by default.
         */
        @SerialName("session.next.reasoning.started.1") SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_STARTED_PERIOD1("session.next.reasoning.started.1");
    }
}

/*
 * Holds one sync event for kotlinx.serialization, whose type must be the single enum constant; id,
 * seq and aggregateID default when absent, but data is required.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextReasoningEndedSyncEvent(
    val type: Type,
    val id: String = "",
    val seq: Double = 0.0,
    val aggregateID: String = "",
    val data: GlobalEventPayloadAnyOf28Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON carries this exact string, so any other type value fails to decode.
         */
        @SerialName("session.next.reasoning.ended.1")
        SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_ENDED_PERIOD1("session.next.reasoning.ended.1");
    }
}

/*
 * Models one sync event for kotlinx serialization, pairing a fixed type tag with an id, sequence
 * number, aggregate ID and a payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing id, seq or aggregateID fall back to their defaults when decoded; type and data must be
 * present.
 */
@Serializable
data class SyncEventSessionNextRevertStagedSyncEvent(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("seq")
    val seq: Double = 0.0,
    @SerialName("aggregateID")
    val aggregateID: String = "",
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf40Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This tag is the only value the enum accepts, so decoding any other type string fails.
         */
        @SerialName("session.next.revert.staged.1")
        SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_STAGED_PERIOD1("session.next.revert.staged.1")
    }
}

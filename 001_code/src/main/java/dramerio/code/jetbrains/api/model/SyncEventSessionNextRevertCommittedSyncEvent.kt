/*
 * Describes one sync event for kotlinx.serialization: a fixed type tag, id, sequence number,
 * aggregate id and payload, each mapped to the JSON key in its SerialName.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextRevertCommittedSyncEvent(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("seq")
    val seq: Double =0.0,
    @SerialName("aggregateID")
    val aggregateID: String = "",
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf42Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The only accepted tag; decoding any other type string fails.
         */
        @SerialName("session.next.revert.committed.1") SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_COMMITTED_PERIOD1("session.next.revert.committed.1");
    }
}

/*
 * Serializable event record with a fixed type tag, id, sequence, aggregate id and payload; only
 * type and data lack defaults, so decoding requires them.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextCompactionEndedSyncEvent(
    val type: Type,
    val id: String = "",
    val seq: Double = 0.0,
    val aggregateID: String = "",
    val data: GlobalEventPayloadAnyOf39Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The wire form of this constant is the SerialName string, not the Kotlin name.
         */
        @SerialName("session.next.compaction.ended.1")
        SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_ENDED_PERIOD1("session.next.compaction.ended.1"),
    }
}

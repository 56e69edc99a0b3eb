/*
 * Models a serializable sync event in which type and data must be present in the input, while a
 * missing id, seq or aggregateID decodes to its default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextCompactionStartedSyncEvent(
    val type: Type,
    val id: String = "",
    val seq: Double = 0.0,
    val aggregateID: String = "",
    val data: GlobalEventPayloadAnyOf37Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Only this exact string decodes to the enum's single constant.
         */
        @SerialName("session.next.compaction.started.1")
        SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_STARTED_PERIOD1("session.next.compaction.started.1"),
    }
}

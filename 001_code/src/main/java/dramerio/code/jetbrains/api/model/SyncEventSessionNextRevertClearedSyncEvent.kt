/*
 * Kotlinx-serializable sync event pairing a fixed type tag with an id, sequence number, aggregate
 * id and payload; omitted id fields decode as empty strings and seq as 0.0.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextRevertClearedSyncEvent(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("seq")
    val seq: Double = 0.0,
    @SerialName("aggregateID")
    val aggregateID: String = "",
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf41Properties
) {
    @Serializable
    enum class Type(
        val value: String,
    ) {
        /**
         * Only this exact string decodes to the sole constant, so JSON carrying any other type
         * value cannot be read as this event.
         */
        @SerialName("session.next.revert.cleared.1")
        SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_CLEARED_PERIOD1("session.next.revert.cleared.1")
    }
}

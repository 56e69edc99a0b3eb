/*
 * Kotlinx-serialization model of a sync event reporting an updated message part, with an id, a
 * sequence number, an aggregate id and a typed payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "type" and "data" fields have no defaults and must be present when decoding, while a missing
 * id, seq or aggregateID decodes as empty or zero.
 */
@Serializable
data class SyncEventMessagePartUpdatedSyncEvent(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("seq")
    val seq: Double = 0.0,
    @SerialName("aggregateID")
    val aggregateID: String = "",
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf9Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so any other type string fails to decode.
         */
        @SerialName("message.part.updated.1")
        MESSAGE_PERIOD_PART_PERIOD_UPDATED_PERIOD1("message.part.updated.1"),
    }
}

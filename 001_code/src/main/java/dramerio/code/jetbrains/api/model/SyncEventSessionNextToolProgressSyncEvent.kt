/*
 * Holds a serializable event record with a fixed type tag, an id, a sequence number, an aggregate
 * id and a payload; every field except the type and payload has a default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextToolProgressSyncEvent(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("seq")
    val seq: Double = 0.0,
    @SerialName("aggregateID")
    val aggregateID: String = "",
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf33Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so decoding succeeds only when "type" matches this exact
         * string.
         */
        @SerialName("session.next.tool.progress.1")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_PROGRESS_PERIOD1("session.next.tool.progress.1"), ;
    }
}

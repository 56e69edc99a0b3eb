/*
 * Serializable sync event with a single allowed type tag; id, seq and aggregateID fall back to
 * empty or zero when missing from decoded JSON.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextTextEndedSyncEvent(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("seq")
    val seq: Double = 0.0,
    @SerialName("aggregateID")
    val aggregateID: String = "",
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf25Properties
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * The SerialName string is the JSON form, so decoding any other type tag fails.
         */
        @SerialName("session.next.text.ended.1") SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_ENDED_PERIOD1("session.next.text.ended.1")
    }
}

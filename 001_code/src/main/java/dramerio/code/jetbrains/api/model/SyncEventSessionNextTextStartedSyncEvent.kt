/*
 * Models one sync event as JSON, with a type tag that has exactly one allowed value, plus ids, a
 * sequence number and a payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When id, seq or aggregateID are absent from the JSON, they decode to their defaults, while type
 * and data must be present.
 */
@Serializable
data class SyncEventSessionNextTextStartedSyncEvent(
    @SerialName("type")
    val type: Type,

    @SerialName("id")
    val id: String = "",

    @SerialName("seq")
    val seq: Double = 0.0,

    @SerialName("aggregateID")
    val aggregateID: String = "",

    @SerialName("data")
    val data: GlobalEventPayloadAnyOf23Properties,
) {

    /**
     * - `session.next.text.started.1`
     */
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding compares the JSON tag with this name, so any other type string fails to decode.
         */
        @SerialName(value = "session.next.text.started.1")
        SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_STARTED_PERIOD1(value = "session.next.text.started.1"),
    }
}

/*
 * Describes a serializable sync event whose JSON fields map one-to-one onto properties, with the
 * payload held in a nested data object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing id, seq or aggregateID keys decode to their defaults, but type and data have none and
 * must be present.
 */
@Serializable
data class SyncEventSessionNextMovedSyncEvent(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("seq")
    val seq: Double = 0.0,
    @SerialName("aggregateID")
    val aggregateID: String = "",
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf13Properties
) {

    /**
     * Values: SESSION_PERIOD_NEXT_PERIOD_MOVED_PERIOD1
     */
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding matches this exact wire string, which the value property repeats.
         */
        @SerialName("session.next.moved.1")
        SESSION_PERIOD_NEXT_PERIOD_MOVED_PERIOD1("session.next.moved.1")
    }

}

/*
 * Models a serializable sync event carrying a fixed type tag, identifiers, a sequence number and a
 * payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, id, seq and aggregateID fall back to their defaults if absent, while type and
 * data must be present.
 */
@Serializable
data class SyncEventSessionNextToolInputEndedSyncEvent (

    @SerialName("type")
    val type: Type,

    @SerialName("id")
    val id: String = "",

    @SerialName("seq")
    val seq: kotlin.Double = 0.0,

    @SerialName("aggregateID")
    val aggregateID: String = "",

    @SerialName("data")
    val data: GlobalEventPayloadAnyOf31Properties

) {

    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * This is the only accepted wire value, so decoding any other type string fails.
         */
        @SerialName(value = "session.next.tool.input.ended.1") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_ENDED_PERIOD1("session.next.tool.input.ended.1");
    }

}

/*
 * Serializable model of a sync event: the JSON carries a required type and data payload, while id,
 * seq and aggregateID fall back to empty or zero when the JSON omits them.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextSyntheticSyncEvent(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("seq")
    val seq: Double = 0.0,
    @SerialName("aggregateID")
    val aggregateID: String = "",
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf16Properties
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * This constant's SerialName is the only type string accepted, so decoding any other value
         * fails.
         */
        @SerialName("session.next.synthetic.1")
        SESSION_PERIOD_NEXT_PERIOD_SYNTHETIC_PERIOD1("session.next.synthetic.1")
    }
}

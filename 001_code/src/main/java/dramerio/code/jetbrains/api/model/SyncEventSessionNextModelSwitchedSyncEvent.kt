/*
 * Kotlinx.serialization maps this event to and from JSON, where type and data must be present,
 * while id, seq and aggregateID fall back to their defaults when missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextModelSwitchedSyncEvent(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("seq")
    val seq: Double = 0.0,
    @SerialName("aggregateID")
    val aggregateID: String = "",
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf12Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding matches this serial name, so any other type string fails rather than mapping
         * here.
         */
        @SerialName("session.next.model.switched.1")
        SESSION_PERIOD_NEXT_PERIOD_MODEL_PERIOD_SWITCHED_PERIOD1("session.next.model.switched.1"),
    }
}

/*
 * Holds one serializable sync event whose required type and data must be present when decoded,
 * while a missing id, seq or aggregateID falls back to its default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextRetriedSyncEvent(
    val type: Type,
    val id: String = "",
    val seq: Double = 0.0,
    val aggregateID: String = "",
    val data: GlobalEventPayloadAnyOf36Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON tag comes from SerialName, not from the constant's name.
         */
        @SerialName("session.next.retried.1")
        SESSION_PERIOD_NEXT_PERIOD_RETRIED_PERIOD1("session.next.retried.1");
    }
}

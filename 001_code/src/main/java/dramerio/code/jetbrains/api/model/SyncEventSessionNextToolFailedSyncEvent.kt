/*
 * Serializable sync event whose type is pinned to one tag; id, seq and aggregateID have defaults,
 * so only type and data must be present when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextToolFailedSyncEvent(
    val type: Type,
    val id: String = "",
    val seq: Double = 0.0,
    val aggregateID: String = "",
    val data: GlobalEventPayloadAnyOf35Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The SerialName string is the serialized form, so a type value other than this one fails
         * to decode.
         */
        @SerialName("session.next.tool.failed.1")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_FAILED_PERIOD1("session.next.tool.failed.1"),
    }
}

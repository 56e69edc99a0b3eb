/*
 * Describes a serializable sync event for a tool being called in a session, carrying an id, a
 * sequence number, an aggregate id and a payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoding, type and data must be present; missing id, seq and aggregateID fall back to their
 * defaults.
 */
@Serializable
data class SyncEventSessionNextToolCalledSyncEvent(
    val type: `Type`,
    val id: String = "",
    val seq: Double = 0.0,
    val aggregateID: String = "",
    val `data`: GlobalEventPayloadAnyOf32Properties
) {
    @Serializable
    enum class `Type`(val value: String) {
        @SerialName("session.next.tool.called.1")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_CALLED_PERIOD1("session.next.tool.called.1")
    }
}

/*
 * Holds one serializable sync event whose type must be its single enum constant; id, seq and
 * aggregateID fall back to empty or zero when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextToolInputStartedSyncEvent(
    val type: Type,
    val id: String = "",
    val seq: Double = 0.0,
    val aggregateID: String = "",
    val data: GlobalEventPayloadAnyOf29Properties,
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON value must be this exact string, or decoding the type fails.
         */
        @SerialName("session.next.tool.input.started.1")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_STARTED_PERIOD1("session.next.tool.input.started.1"),
    }
}

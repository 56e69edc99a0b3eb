/*
 * Serializable model of a single sync event whose type can only be one constant; id, seq and
 * aggregateID fall back to empty or zero defaults, while data must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextAgentSwitchedSyncEvent(
    val type: Type,
    val id: String = "",
    val seq: Double = 0.0,
    val aggregateID: String = "",
    val data: GlobalEventPayloadAnyOf11Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON form is this serial name, not the constant's Kotlin name; value repeats the
         * same string.
         */
        @SerialName("session.next.agent.switched.1")
        SESSION_PERIOD_NEXT_PERIOD_AGENT_PERIOD_SWITCHED_PERIOD1("session.next.agent.switched.1");
    }
}

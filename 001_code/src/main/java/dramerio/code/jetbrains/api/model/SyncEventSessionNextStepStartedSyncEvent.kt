/*
 * Maps one sync event JSON object through kotlinx serialization; "type" and "data" must be
 * present, while id, seq and aggregateID fall back to their defaults when missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextStepStartedSyncEvent(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("seq")
    val seq: Double = 0.0,
    @SerialName("aggregateID")
    val aggregateID: String = "",
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf20Properties
) {

    @Serializable
    enum class Type(val value: String) {

        /**
         * The SerialName string is what appears on the wire, and the value property holds the same
         * text.
         */
        @SerialName("session.next.step.started.1")
        SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_STARTED_PERIOD1("session.next.step.started.1"),

    }

}

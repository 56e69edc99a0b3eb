/*
 * Serializable model of one sync event whose type tag allows only one value; missing id, seq or
 * aggregateID decode to their defaults, while type and data must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextStepEndedSyncEvent(
    val type: dramerio.code.jetbrains.api.model.SyncEventSessionNextStepEndedSyncEvent.Type,
    val id: kotlin.String = "",
    val seq: kotlin.Double = 0.0,
    val aggregateID: kotlin.String = "",
    val data: GlobalEventPayloadAnyOf21Properties,
) {

    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * SerialName makes JSON carry this dotted string rather than the constant's name.
         */
        @SerialName(value = "session.next.step.ended.2")
        SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_ENDED_PERIOD2("session.next.step.ended.2");
    }

}

/*
 * Models one serialized sync event whose type tag and data payload must be present, while id, seq
 * and aggregateID fall back to an empty string or zero when absent from decoded input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextPromptedSyncEvent(
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "seq")
    val seq: Double = 0.0,
    @SerialName(value = "aggregateID")
    val aggregateID: String = "",
    @SerialName(value = "data")
    val data: GlobalEventPayloadAnyOf14Properties,
) {

    @Serializable
    enum class Type(
        val value: String,
    ) {
        /**
         * The serializer reads and writes this constant by its SerialName, so this string must
         * stay equal to value.
         */
        @SerialName(value = "session.next.prompted.1")
        SESSION_PERIOD_NEXT_PERIOD_PROMPTED_PERIOD1(value = "session.next.prompted.1"),
    }
}

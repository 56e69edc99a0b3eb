/*
 * Models one serializable session event, whose type can only be the single enum constant and whose
 * payload is a separate properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextCompactionEnded1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf39Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the JSON string for this constant, and value repeats it for use in code.
         */
        @SerialName("session.next.compaction.ended")
        SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_ENDED("session.next.compaction.ended")
    }
}

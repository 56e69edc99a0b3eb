/*
 * Kotlinx-serialization model of an event tagged "session.next.compaction.ended", carrying an id
 * and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextCompactionEnded(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf39Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON decoding accepts only this exact type string; any other value makes decoding fail.
         */
        @SerialName("session.next.compaction.ended")
        SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_ENDED("session.next.compaction.ended")
    }
}

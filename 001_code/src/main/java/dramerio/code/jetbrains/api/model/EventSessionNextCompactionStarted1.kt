/*
 * Serializable event record whose id becomes an empty string when missing and whose type accepts
 * only one value.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextCompactionStarted1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf37Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the wire string used in JSON, while value holds the same text for code.
         */
        @SerialName("session.next.compaction.started")
        SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_STARTED("session.next.compaction.started");
    }
}

/*
 * Serializable model for an event carrying an id, a fixed type tag and a properties payload,
 * decoded and encoded with kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextCompactionStarted(
    
    @SerialName("id")
    val id: String = "",
    
    @SerialName("type")
    val type: Type,
    
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf37Properties
    
) {
    
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding accepts only this wire string for type; any other value fails.
         */
        @kotlinx.serialization.SerialName("session.next.compaction.started")
        SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_STARTED("session.next.compaction.started"),
    }
}

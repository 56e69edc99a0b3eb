/*
 * Serializable queue-change event holding an id (empty when missing), a type tag and its
 * properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionQueueChanged(
    val id: String = "",
    val type: Type,
    val properties: EventSessionQueueChangedProperties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON matches this exact string, not the constant's name.
         */
        @SerialName("session.queue.changed")
        SESSION_PERIOD_QUEUE_PERIOD_CHANGED("session.queue.changed")
    }
}

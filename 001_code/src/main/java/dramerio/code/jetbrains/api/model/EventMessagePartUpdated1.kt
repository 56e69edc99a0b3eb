/*
 * Serializable message-part update event, with an id that defaults to empty, a single-valued type
 * tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMessagePartUpdated1(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf9Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName maps the wire string to this constant; any other type string fails decoding.
         */
        @SerialName("message.part.updated")
        MESSAGE_PERIOD_PART_PERIOD_UPDATED("message.part.updated"),
    }
}

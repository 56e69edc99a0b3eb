/*
 * Serializable event model for a message-part update, holding an id that defaults to empty when
 * absent, a type tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventMessagePartUpdated(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf9Properties,
) {
    @Serializable
    public enum class Type(val value: String) {
        /**
         * This constant is read from and written as the JSON string "message.part.updated".
         */
        @SerialName("message.part.updated")
        MESSAGE_PERIOD_PART_PERIOD_UPDATED("message.part.updated"),
    }
}

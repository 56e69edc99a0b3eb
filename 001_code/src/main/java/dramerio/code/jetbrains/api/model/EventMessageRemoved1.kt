/*
 * Holds a serializable event with an id, a type that can only be message.removed, and a properties
 * payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMessageRemoved1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf8Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Other type strings fail to decode, since this is the only constant.
         */
        @SerialName("message.removed") MESSAGE_PERIOD_REMOVED("message.removed");
    }
}

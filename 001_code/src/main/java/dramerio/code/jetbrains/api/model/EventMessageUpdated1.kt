/*
 * Serializable event model: decoding accepts only the type string "message.updated", and id may be
 * absent from the input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMessageUpdated1(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: GlobalEventPayloadAnyOf7Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The serializer reads and writes the SerialName string for this constant; the value
         * property is not used for that.
         */
        @SerialName("message.updated") MESSAGE_PERIOD_UPDATED("message.updated"),
    }
}

/*
 * Serializable model of a "message.updated" event that carries an id, a one-constant type tag and
 * a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMessageUpdated (
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf7Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON string "message.updated" decodes to this constant through SerialName, and value
         * keeps the same text.
         */
        @SerialName("message.updated") MESSAGE_PERIOD_UPDATED("message.updated"); }
}

/*
 * Models a "message.part.updated" event as JSON fields; only type and data have no defaults, so
 * decoding fails without them.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessagePartUpdated(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("data") val data: GlobalEventPayloadAnyOf9Properties,
    @Contextual @SerialName("metadata") val metadata: Any? = null,
    @SerialName("durable") val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location") val location: LocationRef? = null,
) {
    /**
     * With one constant, decoding rejects any other type string; value repeats the serial name for
     * code that needs it.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("message.part.updated") MESSAGE_PERIOD_PART_PERIOD_UPDATED("message.part.updated"),
    }
}

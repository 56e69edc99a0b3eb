/*
 * Serializable event record for a removed message: an id, a one-value type tag, a payload, and
 * optional metadata, durable and location fields, each bound to its exact JSON key.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageRemoved(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf8Properties,
    @SerialName("metadata")
    val metadata: @Contextual Any? = null,
    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location")
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * Decoding accepts only message.removed here; any other type string fails.
         */
        @SerialName("message.removed")
        MESSAGE_PERIOD_REMOVED("message.removed"),
    }
}

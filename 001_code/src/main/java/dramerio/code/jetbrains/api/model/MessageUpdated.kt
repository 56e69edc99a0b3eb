/*
 * Serializable payload for a message-updated event; metadata is @Contextual, so encoding it needs
 * a serializer registered for its runtime type.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Message updated event payload
 */
@Serializable
data class MessageUpdated(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf7Properties,
    @Contextual
    val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("message.updated") MESSAGE_PERIOD_UPDATED("message.updated"),
    }
}

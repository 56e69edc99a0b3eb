/*
 * Models one incremental update to a message part for JSON (de)serialization with
 * kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if "type" or "data" is missing, since neither has a default; metadata needs a
 * contextual serializer registered for Any.
 */
@Serializable
data class MessagePartDelta(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf43Properties,
    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,
    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location")
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON uses this SerialName rather than the constant's name, so it must match the wire
         * string.
         */
        @SerialName("message.part.delta")
        MESSAGE_PERIOD_PART_PERIOD_DELTA("message.part.delta")
    }
}

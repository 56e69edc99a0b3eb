/*
 * Holds one streamed text-delta event decoded with kotlinx.serialization: the type field must
 * match the single Type constant, data is required, and id, metadata, durable and location fall
 * back to defaults when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextTextDelta(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("data")
    val `data`: GlobalEventPayloadAnyOf24Properties,
    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,
    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location")
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val `value`: String) {
        /**
         * The serializer matches JSON against this SerialName, not against the value property.
         */
        @SerialName("session.next.text.delta")
        SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_DELTA("session.next.text.delta"),
    }
}

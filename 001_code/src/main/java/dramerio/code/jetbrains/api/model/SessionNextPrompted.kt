/*
 * Holds a serializable prompted-session event whose type can only be session.next.prompted; type
 * and data must be present when decoding, while the other fields have defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextPrompted(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf14Properties,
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
         * SerialName makes the enum encode and decode as this exact string, and value repeats that
         * text for use outside serialization.
         */
        @SerialName("session.next.prompted")
        SESSION_PERIOD_NEXT_PERIOD_PROMPTED("session.next.prompted"),
    }
}

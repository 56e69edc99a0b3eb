/*
 * Models one serialized event record that pairs a fixed type tag with its payload and optional
 * extras.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if type or data is missing, because only the other fields have defaults.
 */
@Serializable
data class SessionNextRetried(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf36Properties,
    @Contextual
    @SerialName("metadata")
    val metadata: Any? = null,
    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location")
    val location: LocationRef? = null,
) {
    
    @Serializable
    enum class Type(val value: String) {
        /**
         * The SerialName is the string read and written, and it is the only accepted type.
         */
        @SerialName(value = "session.next.retried") SESSION_PERIOD_NEXT_PERIOD_RETRIED("session.next.retried"),
    }
}

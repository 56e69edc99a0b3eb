/*
 * Describes one session diff event read from or written to JSON, whose type can only be
 * "session.diff".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing id, metadata, durable or location take their defaults, while type and data are required
 * when decoding.
 */
@Serializable
data class SessionDiff(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf44Properties,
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
         * This is the only constant, so any other type string fails to decode.
         */
        @SerialName("session.diff")
        SESSION_PERIOD_DIFF("session.diff"),
    }
}

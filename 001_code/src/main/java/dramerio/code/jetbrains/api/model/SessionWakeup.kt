/*
 * Holds a session wakeup event for kotlinx.serialization, with a fixed type tag, a payload and
 * optional metadata, durable and location fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if "type" or "data" is missing; metadata needs a contextual serializer registered
 * for Any.
 */
@Serializable
data class SessionWakeup(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("data")
    val data: TrivatecodeWakeups200ResponseInner,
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
         * This is the only constant, so any other "type" string fails to decode.
         */
        @SerialName("session.wakeup") SESSION_PERIOD_WAKEUP("session.wakeup"),
    }

}

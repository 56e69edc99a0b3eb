/*
 * Serializable session-update event with a one-value type tag, a payload, and optional metadata,
 * durability and location; metadata is Any?, so a contextual serializer must be registered to
 * encode it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionUpdated(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf4Properties,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Sole constant, so type always encodes as "session.updated".
         */
        @SerialName("session.updated") SESSION_PERIOD_UPDATED("session.updated"),
    }
}

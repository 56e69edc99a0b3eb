/*
 * Serializable event model that kotlinx.serialization maps to JSON, carrying a fixed type tag, a
 * payload, and optional metadata, durability and location fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the JSON; metadata needs a contextual serializer
 * registered in the SerializersModule.
 */
@Serializable
data class SessionNextRevertCommitted(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("data") val data: GlobalEventPayloadAnyOf42Properties,
    @SerialName("metadata") @Contextual val metadata: Any? = null,
    @SerialName("durable") val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location") val location: LocationRef? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * As the only constant, any other "type" string fails decoding.
         */
        @SerialName("session.next.revert.committed") SESSION_PERIOD_NEXT_PERIOD_REVERT_PERIOD_COMMITTED("session.next.revert.committed")
    }
}

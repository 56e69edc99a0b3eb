/*
 * Defines a serializable event record whose fixed type tag identifies a session drain
 * interruption, with a sync steal request payload and optional metadata, durable and location
 * parts.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Any-typed metadata field is marked contextual, so encoding non-null metadata needs a
 * serializer registered for it in the serializers module.
 */
@Serializable
data class SessionDrainInterrupted (
    @SerialName(value = "id")
    val id: String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "data")
    val data: SyncStealRequest,

    @SerialName(value = "metadata")
    @Contextual
    val metadata: Any? = null,

    @SerialName(value = "durable")
    val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName(value = "location")
    val location: LocationRef? = null
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so decoding any other type string fails.
         */
        @SerialName(value = "session.drain.interrupted") SESSION_PERIOD_DRAIN_PERIOD_INTERRUPTED("session.drain.interrupted");
    }
}

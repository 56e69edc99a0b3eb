/*
 * Declares a kotlinx.serialization model for an event record whose type tag can only be
 * "session.created", carrying a payload plus optional metadata, durability and location fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The type and data fields have no defaults, so decoding requires both keys, while missing
 * optional keys fall back to an empty id or null.
 */
@Serializable
data class SessionCreated(

    @SerialName(value = "id")
    val id: String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "data")
    val data: GlobalEventPayloadAnyOf4Properties,

    @SerialName(value = "metadata")
    @Contextual val metadata: kotlin.Any? = null,

    @SerialName(value = "durable")
    val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName(value = "location")
    val location: LocationRef? = null,

    ) {
    /**
     * Values: SESSION_PERIOD_CREATED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * This is the enum's only constant, so with default Json settings any other "type" string
         * fails to decode.
         */
        @SerialName(value = "session.created") SESSION_PERIOD_CREATED("session.created"),
    }
}

/*
 * Serializable model of a session error event, with a required type and data payload; id defaults
 * to an empty string, and metadata, durable and location default to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionError (

    @SerialName("id") 
    val `id`: kotlin.String = "",

    @SerialName("type") 
    val type: SessionError.Type,

    @SerialName("data") 
    val `data`: GlobalEventPayloadAnyOf45Properties,

    @SerialName("metadata")  @Contextual
    val metadata: kotlin.Any? = null,

    @SerialName("durable") 
    val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName("location") 
    val location: LocationRef? = null,

) {

    /**
     * 
     *
     * Values: SESSION_PERIOD_ERROR
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * SerialName maps the JSON text "session.error" to this constant, which is the only one in
         * Type, and value holds the same string.
         */
        @SerialName(value = "session.error") SESSION_PERIOD_ERROR("session.error"),
    }

}

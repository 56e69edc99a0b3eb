package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event emitted when a session's next context is updated.
 *
 * @param id Event id.
 * @param type Event type identifier session.next.context.updated.
 */

@Serializable
data class SessionNextContextUpdated (

    /* Event id. */
    @SerialName(value = "id") val id: String = "",

    /* Event type identifier session.next.context.updated. */
    @SerialName(value = "type") val type: Type,

    @SerialName(value = "data") val `data`: GlobalEventPayloadAnyOf16Properties,

    @Contextual
    @SerialName(value = "metadata") val metadata: Any? = null,

    @SerialName(value = "durable") val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName(value = "location") val location: LocationRef? = null

) {

    /**
    * Event type identifier session.next.context.updated.
    * Values: SESSION_PERIOD_NEXT_PERIOD_CONTEXT_PERIOD_UPDATED
    */

    @Serializable
    enum class Type(val value: String) {

        @SerialName(value = "session.next.context.updated") SESSION_PERIOD_NEXT_PERIOD_CONTEXT_PERIOD_UPDATED("session.next.context.updated");
    }
}

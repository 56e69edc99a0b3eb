/*
 * Models one serialized event whose type must read session.next.shell.ended, carrying its payload
 * in data plus optional metadata, durable and location fields that default to null when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextShellEnded (

    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("data")
    val `data`: GlobalEventPayloadAnyOf19Properties,

    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,

    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName("location")
    val location: LocationRef? = null

) {

    @Suppress("UNUSED")
    @Serializable
    enum class Type(val value: kotlin.String) {
    
        /**
         * JSON holds this SerialName rather than the constant's name, so only this exact string
         * decodes into the enum.
         */
        @SerialName(value = "session.next.shell.ended")
        SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_ENDED("session.next.shell.ended");
    }

}

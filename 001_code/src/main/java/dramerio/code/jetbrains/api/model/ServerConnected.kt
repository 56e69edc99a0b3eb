/*
 * Models a serializable server-connected event; its untyped data and metadata can only be encoded
 * or decoded with contextual serializers registered in the format's serializers module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ServerConnected  (
    val id : String = "",
    val type : Type,
    val data : @Contextual Any,
    val metadata : @Contextual Any? = null,
    val durable : SessionNextAgentSwitchedDurable? = null,
    val location : LocationRef? = null
)

{
    @Serializable
    enum class Type (val value : String) {

        /**
         * SerialName sets the wire text, and value holds the same string for code that reads it
         * directly.
         */
        @SerialName("server.connected")
        SERVER_PERIOD_CONNECTED ("server.connected"),
    }

}

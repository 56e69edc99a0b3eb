/*
 * Models a session.drained event as a kotlinx-serializable record whose properties map to
 * same-named JSON keys, with id defaulting to empty and metadata, durable and location optional.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionDrained(

    @SerialName("id")
    val id: kotlin.String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("data")
    val data: GlobalEventPayloadAnyOf91Properties,

    @SerialName("metadata")
    @Contextual
    val metadata: kotlin.Any? = null,

    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName("location")
    val location: LocationRef? = null

) {

    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * Only this type string decodes; any other value makes deserialization fail.
         */
        @SerialName(value = "session.drained") SESSION_PERIOD_DRAINED("session.drained");
    }

}

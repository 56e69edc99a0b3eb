/*
 * Models a "session.next.tool.called" event that kotlinx.serialization maps to and from JSON, with
 * each property bound to the key named in its SerialName.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from incoming JSON, while type and data have no default
 * and must be present.
 */
@Serializable
data class SessionNextToolCalled(

    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("data")
    val data: GlobalEventPayloadAnyOf32Properties,

    @Contextual
    @SerialName("metadata")
    val metadata: Any? = null,

    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,

    @SerialName("location")
    val location: LocationRef? = null,

) {
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * Only the string "session.next.tool.called" decodes to this sole constant.
         */
        @SerialName("session.next.tool.called") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_CALLED("session.next.tool.called"),

    }
}

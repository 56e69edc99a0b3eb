package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type and data must be present when decoding; metadata needs a contextual serializer for Any
 * registered in the serializers module.
 */
@Serializable
data class SessionIdle(
    val id: String = "",
    val type: Type,
    val data: SyncStealRequest,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The serial name is the JSON text, and any other type string fails decoding because this
         * is the only constant.
         */
        @SerialName("session.idle") SESSION_PERIOD_IDLE("session.idle"),
    }
}

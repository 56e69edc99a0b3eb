/*
 * Models a session-compacted event for kotlinx.serialization; metadata is typed Any, so it needs a
 * contextual serializer registered in the module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionCompacted(
    val id: String = "",
    val type: Type,
    val data: SyncStealRequest,
    @Contextual
    val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON carries this serial name, not the constant name, so decoded type strings must match
         * it exactly.
         */
        @SerialName("session.compacted")
        SESSION_PERIOD_COMPACTED("session.compacted");
    }
}

/*
 * Serializable session-created sync event: type and data must be present when decoding, while id,
 * seq and aggregateID fall back to their defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionCreatedSyncEvent(
    val type: Type,
    val id: String = "",
    val seq: Double = 0.0,
    val aggregateID: String = "",
    val data: GlobalEventPayloadAnyOf4Properties,
) {
    
    @Serializable
    enum class Type(val value: String) {
        /**
         * As the sole constant, "session.created.1" is the only type string this event decodes
         * from or writes.
         */
        @SerialName("session.created.1")
        SESSION_PERIOD_CREATED_PERIOD1("session.created.1"),
    }
    
}

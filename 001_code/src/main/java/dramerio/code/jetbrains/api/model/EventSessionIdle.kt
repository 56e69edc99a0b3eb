/*
 * Kotlinx-serializable idle-session event carrying an id, a one-value type tag and a
 * SyncStealRequest payload under properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionIdle(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: SyncStealRequest
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encoded and decoded as the JSON string session.idle.
         */
        @SerialName("session.idle") SESSION_PERIOD_IDLE("session.idle");
    }
}

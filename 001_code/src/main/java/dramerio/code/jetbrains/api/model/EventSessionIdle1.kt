/*
 * Same JSON shape as EventSessionIdle, kept as a separate type: id, a session.idle type tag and
 * SyncStealRequest properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionIdle1(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: SyncStealRequest
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The only accepted type value, so any other string fails to decode.
         */
        @SerialName("session.idle") SESSION_PERIOD_IDLE("session.idle");
    }
}

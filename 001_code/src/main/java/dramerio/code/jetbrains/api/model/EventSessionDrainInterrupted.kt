/*
 * Models a serializable event carrying an id, a type tag with one allowed value, and a
 * SyncStealRequest payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionDrainInterrupted(
    @SerialName("id")
    val id : String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: SyncStealRequest
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This SerialName sets the JSON string that the only constant is read from and written as.
         */
        @SerialName("session.drain.interrupted")
        SESSION_PERIOD_DRAIN_PERIOD_INTERRUPTED("session.drain.interrupted")
    }
}

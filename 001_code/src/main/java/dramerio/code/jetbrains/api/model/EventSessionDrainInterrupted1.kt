/*
 * Serializable event with an id that defaults to empty, a type tag that can only be
 * session.drain.interrupted, and a SyncStealRequest payload read from properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionDrainInterrupted1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: SyncStealRequest,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Without this SerialName, kotlinx.serialization would encode the constant's Kotlin name
         * rather than the dotted wire string.
         */
        @SerialName("session.drain.interrupted")
        SESSION_PERIOD_DRAIN_PERIOD_INTERRUPTED("session.drain.interrupted"),
    }
}

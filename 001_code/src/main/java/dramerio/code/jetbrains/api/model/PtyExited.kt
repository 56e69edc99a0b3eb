/*
 * Serializable pty-exit event record: an id defaulting to empty, a fixed type tag, a payload, and
 * optional metadata, durability and location.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PtyExited(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf57Properties,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * As the sole constant, type always serializes as "pty.exited".
         */
        @SerialName("pty.exited") PTY_PERIOD_EXITED("pty.exited")
    }
}

/*
 * Serializable shell-started event: id, a one-value type tag, payload, and optional contextual
 * metadata, durability and location.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionNextShellStarted(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf18Properties,
    @SerialName("metadata") @Contextual
    val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes this constant serialize as the dotted string, not its Kotlin name.
         */
        @SerialName("session.next.shell.started")
        SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_STARTED("session.next.shell.started"),
    }
}

/*
 * Serializable event record for running a TUI command, pairing a fixed type tag with its payload
 * and optional durability and location details.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TuiCommandExecute(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf67Properties,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes the constant encode as this dotted string instead of its Kotlin name.
         */
        @SerialName("tui.command.execute")
        TUI_PERIOD_COMMAND_PERIOD_EXECUTE("tui.command.execute"),
    }
}

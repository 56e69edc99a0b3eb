/*
 * Models one event payload variant for kotlinx.serialization, holding an id, a type tag limited to
 * one wire value, and a properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf67(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "type")
    val type: GlobalEventPayloadAnyOf67.Type,
    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf67Properties,
) {

    @Serializable
    enum class Type(val value: String) {
        @SerialName(value = "tui.command.execute")
        TUI_PERIOD_COMMAND_PERIOD_EXECUTE("tui.command.execute"),
    }
}

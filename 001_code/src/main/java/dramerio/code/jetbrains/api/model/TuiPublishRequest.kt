/*
 * Describes a serializable request that pairs an event type with a free-form JSON object of
 * properties, so the shape of properties is not fixed by this class and can differ per type.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class TuiPublishRequest(
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: JsonObject
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes each constant encode as its dotted string, which value repeats for use
         * outside serialization.
         */
        @SerialName("tui.prompt.append") TUI_PERIOD_PROMPT_PERIOD_APPEND("tui.prompt.append"),
        @SerialName("tui.command.execute") TUI_PERIOD_COMMAND_PERIOD_EXECUTE("tui.command.execute"),
        @SerialName("tui.toast.show") TUI_PERIOD_TOAST_PERIOD_SHOW("tui.toast.show"),
        @SerialName("tui.session.select") TUI_PERIOD_SESSION_PERIOD_SELECT("tui.session.select"),
    }
}

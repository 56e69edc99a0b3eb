/*
 * Serializable event payload carrying an optional id, a single allowed type tag and
 * TuiSelectSessionRequest properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf69(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: TuiSelectSessionRequest,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON matches this SerialName string, not the enum constant name.
         */
        @SerialName("tui.session.select")
        TUI_PERIOD_SESSION_PERIOD_SELECT("tui.session.select"),
    }
}

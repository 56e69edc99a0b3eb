/*
 * Serializable event pairing a fixed type tag with a session-select request; a missing id decodes
 * to its default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventTuiSessionSelect1(
    @SerialName(value = "id")
    val id: kotlin.String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: TuiSelectSessionRequest,
) {
    @Serializable
    public enum class Type(public val `value`: kotlin.String) {
        /**
         * SerialName makes this constant encode as the tag, not its Kotlin name.
         */
        @SerialName(value = "tui.session.select")
        TUI_PERIOD_SESSION_PERIOD_SELECT("tui.session.select"),
    }
}

/*
 * Serializable event pairing a fixed type tag with a toast request; unlike the session-select
 * event, it carries no id field.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventTuiToastShow(
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: TuiShowToastRequest,
) {
    @Serializable
    public enum class Type(public val `value`: kotlin.String) {
        /**
         * Encoded and decoded as this tag string.
         */
        @SerialName(value = "tui.toast.show")
        TUI_PERIOD_TOAST_PERIOD_SHOW("tui.toast.show"),
    }
}

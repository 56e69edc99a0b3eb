/*
 * Models a serializable event that pairs a fixed type tag with a toast request payload; id may be
 * missing from the input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Event that shows a toast notification in the TUI. */
@Serializable
data class EventTuiToastShow2(
    val id: String = "",
    val type: Type,
    val properties: TuiShowToastRequest,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes this constant encode and decode as the same tag string that value
         * holds.
         */
        @SerialName("tui.toast.show")
        TUI_PERIOD_TOAST_PERIOD_SHOW("tui.toast.show"),
    }
}

/*
 * Serializable toast-show event for the terminal UI, pairing an id that defaults to empty with a
 * fixed type tag and the toast request payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request to show a toast notification in the terminal UI
 */
@Serializable
data class EventTuiToastShow1(

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: TuiShowToastRequest,

    ) {

    /**
     * Holds one entry, so decoding rejects any other "type" string.
     */
    @Suppress("EnumEntryName", "UnusedPrivateMember", "EnumNaming")
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * JSON carries this dotted string, not the entry name.
         */
        @SerialName(value = "tui.toast.show")
        TUI_PERIOD_TOAST_PERIOD_SHOW("tui.toast.show"),
    }

}

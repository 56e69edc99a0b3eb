/*
 * Serializes one event as JSON with an id, a type that can hold only the toast-show value, and its
 * TuiShowToastRequest under properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf68(

    @SerialName(value = "id")
    val id: String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: TuiShowToastRequest

) {

    @Suppress("EnumEntryName")
    @Serializable
    enum class Type(val value: String) {

        /**
         * SerialName writes and reads the dotted string, not the constant's name.
         */
        @SerialName(value = "tui.toast.show")
        TUI_PERIOD_TOAST_PERIOD_SHOW("tui.toast.show");
    }
}

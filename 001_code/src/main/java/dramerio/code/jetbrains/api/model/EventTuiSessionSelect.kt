/*
 * Kotlinx-serialized event pairing a fixed type tag with a TuiSelectSessionRequest payload,
 * without an id field.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventTuiSessionSelect (

    @SerialName(value = "type") val type: Type,
    @SerialName(value = "properties") val properties: TuiSelectSessionRequest 
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the sole constant; its SerialName string is what the type field holds on the
         * wire.
         */
        @SerialName(value = "tui.session.select") TUI_PERIOD_SESSION_PERIOD_SELECT("tui.session.select");
    }

}

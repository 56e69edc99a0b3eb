/*
 * Kotlinx-serialized event holding an id, a fixed type tag and a properties payload, each mapped
 * to its JSON key.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventTuiPromptAppend1 (

    @SerialName(value = "id") val id: String = "",
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "properties") val properties: FindText200ResponseInnerPath 
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so the SerialName string is the one type value that encodes
         * or decodes.
         */
        @SerialName(value = "tui.prompt.append") TUI_PERIOD_PROMPT_PERIOD_APPEND("tui.prompt.append");
    }

}

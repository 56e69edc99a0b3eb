/*
 * Models a serializable event payload whose type can be only the single tui.prompt.append
 * constant, alongside an id and a properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding falls back to an empty id when the field is absent, but type and properties have no
 * defaults, so input missing either one fails to decode.
 */
@Serializable
data class GlobalEventPayloadAnyOf66(
    @SerialName(value = "id") val id: String = "",
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "properties") val properties: FindText200ResponseInnerPath,
) {
    /**
     * Values: `TUI_PERIOD_PROMPT_PERIOD_APPEND`
     */
    @Serializable
    enum class Type(val value: String) {
        /**
         * Any other type string on the wire fails to decode, since this is the enum's only
         * constant.
         */
        @SerialName(value = "tui.prompt.append") TUI_PERIOD_PROMPT_PERIOD_APPEND("tui.prompt.append");
    }

}

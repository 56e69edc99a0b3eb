/*
 * Models a serializable event with a type tag that has one value and a properties payload, both
 * required when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventTuiPromptAppend (

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: FindText200ResponseInnerPath

) {
    /**
    *
    * Values: TUI_PERIOD_PROMPT_PERIOD_APPEND
    */
    @Serializable
    public enum class Type(public val value: kotlin.String) {

        /**
         * The JSON string "tui.prompt.append" is the only one that maps to this constant.
         */
        @SerialName(value = "tui.prompt.append") TUI_PERIOD_PROMPT_PERIOD_APPEND("tui.prompt.append");

    }

}

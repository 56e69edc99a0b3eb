/*
 * Models a serializable event with an optional id, a type tag that has one value, and a properties
 * payload, each tied to its JSON key by SerialName.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input without an id still decodes, with id set to empty, but type and properties have no
 * defaults and must be present.
 */
@Serializable
public data class EventTuiCommandExecute1 (

    @SerialName(value = "id")
    val id: String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf67Properties

) {
    /**
    *
    * Values: TUI_PERIOD_COMMAND_PERIOD_EXECUTE
    */
    @Serializable
    public enum class Type(public val value: kotlin.String) {

        /**
         * Only the JSON string "tui.command.execute" maps to this constant.
         */
        @SerialName(value = "tui.command.execute") TUI_PERIOD_COMMAND_PERIOD_EXECUTE("tui.command.execute");

    }

}

/*
 * Serializable event model made of a type tag and a properties payload, with no id field.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventTuiCommandExecute(
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf67Properties,
) {

        @Serializable
        enum class Type(val value: String){
            /**
             * Serialization writes and matches this SerialName, not the constant's name or its
             * value property.
             */
            @SerialName("tui.command.execute")
            TUI_PERIOD_COMMAND_PERIOD_EXECUTE("tui.command.execute");
        }
}

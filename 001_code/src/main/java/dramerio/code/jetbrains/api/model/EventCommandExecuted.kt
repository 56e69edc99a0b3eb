/*
 * Serializable model of a "command.executed" event, pairing an id and a type tag with its
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventCommandExecuted(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf73Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding matches this serial name, not the value field, to select the constant.
         */
        @SerialName("command.executed")
        COMMAND_PERIOD_EXECUTED("command.executed"),
    }
}

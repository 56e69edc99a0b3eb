/*
 * Holds one command-executed event for kotlinx serialization: an id that defaults to empty, a type
 * tag with a single possible value, and its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventCommandExecuted1(
    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf73Properties,
) {
    /**
    * Values: COMMAND_PERIOD_EXECUTED
    */
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding matches this SerialName, not the constant's name or the value field.
         */
        @SerialName("command.executed")
        COMMAND_PERIOD_EXECUTED("command.executed")
    }

}

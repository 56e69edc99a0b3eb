/*
 * Serializable payload for a "command.executed" event: an id that input may omit, a type tag and
 * its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
* Event payload for an executed command
*/
@Serializable
data class GlobalEventPayloadAnyOf73(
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
         * SerialName makes JSON carry the dotted string, not the constant's name.
         */
        @SerialName("command.executed") COMMAND_PERIOD_EXECUTED("command.executed")
    }
}

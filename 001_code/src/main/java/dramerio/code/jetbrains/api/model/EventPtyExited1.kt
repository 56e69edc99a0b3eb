/*
 * Models a pty-exited event as a kotlinx-serializable JSON object carrying an id, a fixed type tag
 * and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable


/**
 * The id defaults to empty when absent, while type and properties have no defaults and must appear
 * in the JSON.
 */
@Serializable

data class EventPtyExited1 (

    @SerialName(value = "id")
                                val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf57Properties

) {

    /**
    * 
    *
    * Values: PTY_PERIOD_EXITED
    */

    @Serializable
    
    enum class Type(val value: kotlin.String){
        /**
         * This is the only constant, so the type field accepts only the string "pty.exited".
         */
        @SerialName(value = "pty.exited") PTY_PERIOD_EXITED("pty.exited");
    }

}

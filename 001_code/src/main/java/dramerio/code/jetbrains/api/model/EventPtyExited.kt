/*
 * Models a serializable event with an id, a single allowed type tag and a properties payload,
 * stored under the JSON keys id, type and properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id falls back to an empty string when absent, but type and properties have no defaults, so
 * decoding fails if either key is missing.
 */
@Serializable
data class EventPtyExited (
    @SerialName(value = "id")
    val id: kotlin.String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf57Properties,
    
) {

    /**
     * Values: `PTY_PERIOD_EXITED`
     */
    @Serializable
    enum class Type(val value: kotlin.String){
        /**
         * pty.exited is the only type tag this enum can decode.
         */
        @SerialName(value = "pty.exited") PTY_PERIOD_EXITED("pty.exited")
    }
}

/*
 * Holds one event with an id that defaults to empty, a required type tag and a properties payload,
 * each mapped to its JSON key by kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextPrompted(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf14Properties
){
    @Serializable
    enum class Type(val value: String){
        /**
         * The JSON form uses this literal tag, so only that string decodes to the constant.
         */
        @SerialName(value = "session.next.prompted")
        SESSION_PERIOD_NEXT_PERIOD_PROMPTED("session.next.prompted")
    }
}

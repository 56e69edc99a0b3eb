/*
 * Holds an event payload for kotlinx.serialization, with an id that may be absent when decoding, a
 * fixed type tag and a nested properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf14(
    @SerialName(value = "id")
    val id: kotlin.String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf14Properties
) {
    
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * This is the only constant, so decoding fails for any other type string in the input.
         */
        @SerialName(value = "session.next.prompted")
        SESSION_PERIOD_NEXT_PERIOD_PROMPTED("session.next.prompted")
    }
}

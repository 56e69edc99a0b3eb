/*
 * Models a JSON event with an id, a single-valued type tag and a properties payload, encoded and
 * decoded by kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextMoved1(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: GlobalEventPayloadAnyOf13Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName maps this constant to the same wire string that value holds.
         */
        @SerialName("session.next.moved") SESSION_PERIOD_NEXT_PERIOD_MOVED("session.next.moved")
    }
}

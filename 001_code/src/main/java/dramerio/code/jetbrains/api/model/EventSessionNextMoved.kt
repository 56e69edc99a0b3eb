/*
 * Serializable event model holding an id, a single-value type tag and a properties payload,
 * encoded and decoded through kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextMoved(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf13Properties,
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName, not the value field, sets the serialized text of this constant.
         */
        @SerialName("session.next.moved")
        SESSION_PERIOD_NEXT_PERIOD_MOVED("session.next.moved");
    }
}

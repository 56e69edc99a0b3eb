/*
 * Kotlinx-serializable event model that holds an id, a one-value type tag and a properties
 * payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextSynthetic(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf16Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, and its JSON name matches the string in its value field.
         */
        @SerialName("session.next.synthetic") SESSION_PERIOD_NEXT_PERIOD_SYNTHETIC("session.next.synthetic"),
    }
}

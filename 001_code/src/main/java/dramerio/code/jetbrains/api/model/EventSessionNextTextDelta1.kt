/*
 * Kotlinx-serializable event holding an id, a single-valued type tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextTextDelta1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf24Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so decoding accepts no other type string.
         */
        @SerialName("session.next.text.delta") SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_DELTA("session.next.text.delta"),
    }
}

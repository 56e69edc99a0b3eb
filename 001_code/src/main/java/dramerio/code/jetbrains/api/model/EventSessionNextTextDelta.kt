/*
 * Defines a kotlinx-serializable event whose one-constant type enum fixes the wire tag; id may be
 * absent when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextTextDelta(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf24Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes this JSON string, not the constant name, the encoded value.
         */
        @SerialName(value = "session.next.text.delta")
        SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_DELTA("session.next.text.delta")
    }
}

/*
 * Models one serialized event whose type can take only one reasoning-delta value; the id may be
 * absent when decoding, while type and properties are required.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextReasoningDelta1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf27Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The SerialName attribute, not the value field, sets the JSON string matched when
         * decoding and written when encoding.
         */
        @SerialName("session.next.reasoning.delta")
        SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_DELTA("session.next.reasoning.delta"),
    }
}

/*
 * Holds one session reasoning-delta event; kotlinx.serialization maps its id, type and properties
 * JSON keys, and a missing id decodes as empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextReasoningDelta(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf27Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes this sole constant encode and decode as the dotted string, so a type
         * field with any other string fails to decode.
         */
        @SerialName("session.next.reasoning.delta") SESSION_PERIOD_NEXT_PERIOD_REASONING_PERIOD_DELTA("session.next.reasoning.delta");
    }
}

/*
 * Kotlinx-serializable event holding an id (empty when missing from input), a one-value type tag
 * and a GlobalEventPayloadAnyOf23Properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventSessionNextTextStarted1(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf23Properties
) {

    @Serializable
    public enum class Type(
        public val value: String,
    ) {
        /**
         * JSON uses this SerialName rather than the constant name, and value carries the same
         * string for use in code.
         */
        @SerialName(value = "session.next.text.started")
        SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_STARTED("session.next.text.started");
    }
}

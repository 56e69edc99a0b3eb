/*
 * Serializable event model holding an id, a type tag and a properties payload; the id defaults to
 * empty when absent from the input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventSessionNextToolCalled1(
    @SerialName("id")
    public val id: String = "",
    @SerialName("type")
    public val type: Type,
    @SerialName("properties")
    public val properties: GlobalEventPayloadAnyOf32Properties,
) {
    @Serializable
    public enum class Type(
        public val value: String,
    ) {
        /**
         * The SerialName makes the JSON hold this dotted string instead of the constant name, so
         * no other type value can be decoded.
         */
        @SerialName("session.next.tool.called")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_CALLED("session.next.tool.called"),
    }
}

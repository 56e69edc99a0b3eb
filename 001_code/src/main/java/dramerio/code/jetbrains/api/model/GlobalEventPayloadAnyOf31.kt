/*
 * Serializable event payload holding an id, a one-value type tag and a properties object; the id
 * falls back to an empty string when the JSON omits it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalEventPayloadAnyOf31(
    @SerialName(value = "id")
    public val id: String = "",
    @SerialName(value = "type")
    public val type: Type,
    @SerialName(value = "properties")
    public val properties: GlobalEventPayloadAnyOf31Properties,
) {
    @Serializable
    public enum class Type(
        public val `value`: String,
    ) {
        /**
         * The only constant, so decoding accepts just this type string; its SerialName and value
         * carry the same text.
         */
        @SerialName(value = "session.next.tool.input.ended")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_ENDED("session.next.tool.input.ended"),
    }
}

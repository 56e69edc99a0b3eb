/*
 * Models one event as an identifier, a single-valued type tag and a properties payload, serialized
 * to JSON through kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventSessionNextToolCalled(
    @SerialName(value = "id")
    public val id: String = "",
    @SerialName(value = "type")
    public val type: Type,
    @SerialName(value = "properties")
    public val properties: GlobalEventPayloadAnyOf32Properties
) {

    @Serializable
    public enum class Type(
        public val `value`: String,
    ) {
        /**
         * The SerialName ties this JSON string to the constant, so a payload must carry exactly
         * this type string to decode.
         */
        @SerialName(value = "session.next.tool.called")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_CALLED("session.next.tool.called"),
    }
}

/*
 * Serializable event model whose JSON has an id, a single-value type tag and a properties payload;
 * a missing id decodes as an empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextToolSuccess(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf34Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON uses the serial name, not the constant name, so this dotted string is the only type
         * value that decodes.
         */
        @SerialName("session.next.tool.success") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_SUCCESS("session.next.tool.success");
    }
}

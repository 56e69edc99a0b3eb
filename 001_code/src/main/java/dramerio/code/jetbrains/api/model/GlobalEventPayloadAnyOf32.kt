/*
 * Kotlinx serialization model for one event payload shape, holding an id, a one-value type tag and
 * a typed properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf32(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf32Properties
) {

    @Serializable
    enum class Type(val value: String) {

        /**
         * Serialized as this dotted string; any other type value fails to decode.
         */
        @SerialName(value = "session.next.tool.called")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_CALLED("session.next.tool.called")
    }
}

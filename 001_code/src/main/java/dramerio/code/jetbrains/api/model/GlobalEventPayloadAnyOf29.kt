/*
 * Holds one variant of an event payload for kotlinx.serialization: an id that defaults to empty, a
 * fixed type tag and its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf29(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf29Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This constant is the type's only value, so this variant has exactly one tag.
         */
        @SerialName("session.next.tool.input.started") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_INPUT_PERIOD_STARTED("session.next.tool.input.started");
    }
}

/*
 * Serializable event record pairing a single-value type tag with a properties payload, where id
 * may be omitted when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextToolProgress1(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf33Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Only this exact wire string decodes into Type, so any other type value fails
         * deserialization.
         */
        @SerialName("session.next.tool.progress") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_PROGRESS("session.next.tool.progress")
    }
}

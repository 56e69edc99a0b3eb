/*
 * Serializable event payload for session tool progress, pairing an id that defaults to empty, a
 * single-value type tag, and its properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextToolProgress(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf33Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes this constant encode and decode as the dotted string instead of its
         * Kotlin name.
         */
        @SerialName("session.next.tool.progress")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_PROGRESS("session.next.tool.progress"),
    }
}

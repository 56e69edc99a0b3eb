/*
 * Kotlinx-serializable event carrying an id, a single-valued type tag and properties for a failed
 * next tool in a session.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextToolFailed(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf35Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialization reads and writes this string, not the constant's name.
         */
        @SerialName("session.next.tool.failed")
        SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_FAILED("session.next.tool.failed");
    }
}

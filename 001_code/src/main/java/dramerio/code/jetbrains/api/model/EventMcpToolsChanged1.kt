/*
 * Models a serializable event whose type field can only hold "mcp.tools.changed", paired with an
 * id and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMcpToolsChanged1(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf70Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes JSON carry this wire string instead of the Kotlin constant name.
         */
        @SerialName("mcp.tools.changed")
        MCP_PERIOD_TOOLS_PERIOD_CHANGED("mcp.tools.changed")
    }
}

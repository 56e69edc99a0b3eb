/*
 * Serializable event payload pairing an id, a one-value type and a properties object; a missing id
 * decodes as empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf70(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: GlobalEventPayloadAnyOf70Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("mcp.tools.changed") MCP_PERIOD_TOOLS_PERIOD_CHANGED("mcp.tools.changed"),
    }
}

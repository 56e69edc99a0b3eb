/*
 * Models a serializable event whose type is always the single tag mcp.tools.changed, carrying a
 * payload plus optional metadata, durability and location.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only type and data are required when decoding; a missing id becomes an empty string and the
 * other fields become null.
 */
@Serializable
data class McpToolsChanged(
    @SerialName(value = "id") val id: String = "",
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "data") val `data`: GlobalEventPayloadAnyOf70Properties,
    @SerialName(value = "metadata") @Contextual val metadata: kotlin.Any? = null,
    @SerialName(value = "durable") val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName(value = "location") val location: LocationRef? = null
) {

    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * The SerialName string, not the constant's name, is what gets encoded and matched.
         */
        @SerialName(value = "mcp.tools.changed") MCP_PERIOD_TOOLS_PERIOD_CHANGED("mcp.tools.changed");
    }
}

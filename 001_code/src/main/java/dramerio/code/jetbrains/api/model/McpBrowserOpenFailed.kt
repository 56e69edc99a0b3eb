/*
 * Serializable event for a failed MCP browser open, carrying a payload plus optional metadata,
 * durability and location, tagged by a one-constant type.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class McpBrowserOpenFailed(val id: String = "", val type: McpBrowserOpenFailed.Type, val data: GlobalEventPayloadAnyOf71Properties, @Contextual val metadata: Any? = null, val durable: SessionNextAgentSwitchedDurable? = null, val location: LocationRef? = null) {
   @Serializable
enum class Type(val value: String) {
/**
 * SerialName sets the encoded string; value repeats it for use in code.
 */
@SerialName("mcp.browser.open.failed") MCP_PERIOD_BROWSER_PERIOD_OPEN_PERIOD_FAILED("mcp.browser.open.failed"),
}
}

/*
 * Models an event with an id, a one-value type tag and a properties payload, for
 * kotlinx.serialization to encode and decode.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMcpBrowserOpenFailed (
	@SerialName("id")
	val id: String = "",

	@SerialName("type")
	val type: Type,

	@SerialName("properties")
	val properties: GlobalEventPayloadAnyOf71Properties
) {
	@Serializable
	enum class Type (val value: String) {
		/**
		 * JSON carries this SerialName text, not the constant's name.
		 */
		@SerialName("mcp.browser.open.failed")
		MCP_PERIOD_BROWSER_PERIOD_OPEN_PERIOD_FAILED("mcp.browser.open.failed")
	}
}

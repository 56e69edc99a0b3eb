/*
 * Serializable event record whose type field accepts only the single wire value
 * "mcp.browser.open.failed", carrying an id and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMcpBrowserOpenFailed1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf71Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON reads and writes the dotted SerialName rather than the constant name; the value
         * property holds the same string for code use.
         */
        @SerialName("mcp.browser.open.failed")
        MCP_PERIOD_BROWSER_PERIOD_OPEN_PERIOD_FAILED("mcp.browser.open.failed"),
    }
}

/*
 * Serializable event payload with an id that defaults to empty, a one-value type tag, and a nested
 * properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf71(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf71Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON tag comes from this SerialName, not from the constant's name.
         */
        @SerialName("mcp.browser.open.failed")
        MCP_PERIOD_BROWSER_PERIOD_OPEN_PERIOD_FAILED("mcp.browser.open.failed")
    }
}

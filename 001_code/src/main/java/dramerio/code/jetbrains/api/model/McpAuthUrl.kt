/*
 * Serializable event record tagged "mcp.auth.url", carrying a typed payload plus optional
 * metadata, durability and location.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class McpAuthUrl(
    val id: String = "",
    val type: Type,
    val data: GlobalEventPayloadAnyOf71Properties,
    @Contextual
    val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes JSON use the dotted tag, not the constant name.
         */
        @SerialName("mcp.auth.url") MCP_PERIOD_AUTH_PERIOD_URL("mcp.auth.url"),
    }
}

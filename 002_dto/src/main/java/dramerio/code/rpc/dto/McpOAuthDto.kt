package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * MCP OAuth settings exchanged over RPC. Every field is optional; `clear`
 * defaults to `false`.
 */
@Serializable
data class McpOAuthDto(
    val enabled: Boolean? = null,
    val clientId: String? = null,
    val clientSecret: String? = null,
    val scope: String? = null,
    val callbackPort: Int? = null,
    val redirectUri: String? = null,
    val clear: Boolean = false,
) {
    /** Secrets never leak via toString(). */
    override fun toString(): String =
        "McpOAuthDto(enabled=$enabled, clientId=$clientId, clientSecret=${clientSecret?.let { "***" }}, " +
            "scope=$scope, callbackPort=$callbackPort, redirectUri=$redirectUri, clear=$clear)"
}

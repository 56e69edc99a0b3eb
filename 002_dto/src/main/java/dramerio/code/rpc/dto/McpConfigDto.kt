package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * An MCP server: type "local" runs [command] with [environment], type "remote" connects to [url] with
 * [headers] and [oauth]. Only type is required.
 */
@Serializable
data class McpConfigDto(
    val type: String,
    val command: List<String> = emptyList(),
    val url: String? = null,
    val environment: Map<String, String> = emptyMap(),
    val headers: Map<String, String> = emptyMap(),
    val enabled: Boolean? = null,
    val timeout: Long? = null,
    val oauth: McpOAuthDto? = null,
)

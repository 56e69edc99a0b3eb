package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * One legacy MCP server; target is its command line for a local server, its URL for a remote one.
 */
@Serializable
data class LegacyMcpServerDto(
    val name: String,
    val type: String,
    val target: String,
)

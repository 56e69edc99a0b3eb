/*
 * Serializable status for a named MCP server; error defaults to null, so input without it still
 * decodes.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable data class McpStatusDto(val name: String, val status: String, val error: String? = null)

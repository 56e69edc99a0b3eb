/*
 * Serializable RPC payload that pairs an MCP config with its scope string.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable data class McpServerConfigDto(val config: McpConfigDto, val scope: String)

package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * One catalogue item. A "skill" item installs [content] as its SKILL.md, an "mcp" item installs [mcp]
 * as the MCP server named [id]. Each `{{name}}` in them is replaced by the install parameter [parameters]
 * names. The project is relevant to the item when one of its files matches a glob of [relevant].
 */
@Serializable
data class MarketplaceItemDto(
    val id: String,
    val type: String,
    val name: String = id,
    val description: String? = null,
    val relevant: List<String> = emptyList(),
    val parameters: List<String> = emptyList(),
    val content: String? = null,
    val mcp: McpConfigDto? = null,
)

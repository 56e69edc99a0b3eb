/*
 * Event properties holding an MCP name and a URL, each empty when missing from input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf71Properties(
    val mcpName: String = "",
    val url: String = ""
)

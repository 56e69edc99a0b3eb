/*
 * Serializable record carrying a name and URL; external defaults to false when omitted.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class McpAuthEventDto(
    val name: String,
    val url: String,
    val external: Boolean = false
)

/*
 * Serializable record of a status string plus an optional error, null by default.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class McpAuthResultDto(
    val status: String,
    val error: String? = null
)

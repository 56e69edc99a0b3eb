/*
 * Serializable model capabilities; absent fields decode as no reasoning and null input
 * capabilities.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ModelCapabilitiesDto(
    val reasoning: Boolean = false,
    val input: ModelInputCapabilitiesDto? = null
)

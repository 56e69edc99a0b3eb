/*
 * Serializable auth method whose prompts default to an empty list when absent from the input.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProviderAuthMethodDto(
    val type: String,
    val label: String,
    val prompts: List<ProviderAuthPromptDto> = emptyList(),
)

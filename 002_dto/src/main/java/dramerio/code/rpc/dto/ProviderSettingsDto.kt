package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Provider settings as the settings page shows them: which providers are connected or disabled, how
 * each can sign in, and the custom models added per provider. Every field defaults to empty.
 */
@Serializable
data class ProviderSettingsDto(
    val connected: List<String> = emptyList(),
    val disabled: List<String> = emptyList(),
    val authMethods: Map<String, List<ProviderAuthMethodDto>> = emptyMap(),
    val customModels: Map<String, List<CustomModelDto>> = emptyMap(),
)

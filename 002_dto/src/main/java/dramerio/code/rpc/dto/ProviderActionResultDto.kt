/*
 * Serializable outcome of a provider action: resulting settings, a profile-cleared flag and an
 * optional error.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProviderActionResultDto(
    val state: ProviderSettingsDto,
    val profileCleared: Boolean = false,
    val error: String? = null,
)

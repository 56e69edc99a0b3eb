package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Each part is null when the legacy settings do not hold it.
 */
@Serializable
data class LegacySettingsDto(
    val autoApproval: LegacyAutoApprovalSettingsDto? = null,
    val language: String? = null,
    val autocomplete: LegacyAutocompleteSettingsDto? = null,
)

package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Legacy settings that can be migrated, matching [MigrationSettingsSelectionsDto]: the auto-approvals
 * that were on, the language, and the autocomplete flags. A part the legacy install lacks is null.
 */
@Serializable
data class LegacySettingsDto(
    val autoApproval: MigrationAutoApprovalSelectionsDto? = null,
    val language: String? = null,
    val autocomplete: LegacyAutocompleteSettingsDto? = null,
)

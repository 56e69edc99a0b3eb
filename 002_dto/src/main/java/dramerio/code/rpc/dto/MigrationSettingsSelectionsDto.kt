/*
 * Serializable selection flags: nested auto-approval choices plus language and autocomplete
 * booleans.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class MigrationSettingsSelectionsDto(
    val autoApproval: MigrationAutoApprovalSelectionsDto,
    val language: Boolean,
    val autocomplete: Boolean,
)

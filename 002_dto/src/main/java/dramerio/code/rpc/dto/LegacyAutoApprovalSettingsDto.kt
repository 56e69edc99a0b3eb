package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class LegacyAutoApprovalSettingsDto(
    val read: Boolean,
    val write: Boolean,
    val execute: Boolean,
    val allowedCommands: List<String>,
    val deniedCommands: List<String>,
)

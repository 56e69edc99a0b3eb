package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Which legacy auto-approvals to carry over; each flag defaults to false, so nothing is approved unless
 * chosen.
 */
@Serializable
data class MigrationAutoApprovalSelectionsDto(
    val read: Boolean = false,
    val edit: Boolean = false,
    val execute: Boolean = false,
    val mcp: Boolean = false,
)

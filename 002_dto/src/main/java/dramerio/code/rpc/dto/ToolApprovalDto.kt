/*
 * Serializable tool approval record in which only source is required.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Omitted fields decode as null, or as false for outsideWorkspace.
 */
@Serializable
data class ToolApprovalDto(
    val source: String,
    val agent: String? = null,
    val rulePermission: String? = null,
    val rulePattern: String? = null,
    val ruleAction: String? = null,
    val outsideWorkspace: Boolean = false,
    val outsideWorkspacePath: String? = null,
)

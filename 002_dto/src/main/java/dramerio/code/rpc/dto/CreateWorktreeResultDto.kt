/*
 * Serializable result with nullable worktree and error fields, both null when omitted.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateWorktreeResultDto(
    val worktree: WorktreeDto? = null,
    val error: String? = null
)

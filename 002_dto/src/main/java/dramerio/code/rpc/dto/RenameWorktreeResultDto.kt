/*
 * Serializable rename result holding a worktree and an error string, each null when absent.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class RenameWorktreeResultDto(
    val worktree: WorktreeDto? = null,
    val error: String? = null,
)

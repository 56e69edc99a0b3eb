package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Change counts of the worktree at [path] against its base branch; [unavailable] means they could not
 * be computed, so the zero counts say nothing.
 */
@Serializable
data class WorktreeStatsDto(
    val path: String,
    val additions: Int = 0,
    val deletions: Int = 0,
    val files: Int = 0,
    val ahead: Int = 0,
    val behind: Int = 0,
    val unavailable: Boolean = false,
)

package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * The pull request of the worktree at [path]. A draft is [GhState.DRAFT]; the check counts leave
 * skipped checks out.
 */
@Serializable
data class WorktreePrDto(
    val path: String,
    val branch: String,
    val number: Int,
    val title: String = "",
    val url: String = "",
    val state: GhState = GhState.OPEN,
    val passed: Int = 0,
    val failed: Int = 0,
    val pending: Int = 0,
)

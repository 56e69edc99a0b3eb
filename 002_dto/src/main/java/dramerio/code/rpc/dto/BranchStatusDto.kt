package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * The branch a checkout is on, whether it is a linked worktree, and its pull request when GitHub
 * was asked and [ghAvailability] is OK.
 */
@Serializable
data class BranchStatusDto(
    val branch: String = "",
    val isWorktree: Boolean = false,
    val ghAvailability: GhAvailability = GhAvailability.OK,
    val pr: WorktreePrDto? = null,
)

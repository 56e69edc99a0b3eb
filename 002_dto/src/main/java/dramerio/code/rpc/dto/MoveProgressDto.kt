package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/** One step of a move to a worktree; [worktree] and [session] are set on DONE, [error] on ERROR. */
@Serializable
data class MoveProgressDto(
    val stage: MoveStage,
    val error: String? = null,
    val worktree: WorktreeDto? = null,
    val session: String? = null,
)

package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Whether the worktree at [path] has uncommitted changes; [unavailable] means the check failed, so
 * dirty says nothing.
 */
@Serializable
data class WorktreeDirtyDto(val path: String, val dirty: Boolean = false, val unavailable: Boolean = false)

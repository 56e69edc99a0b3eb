package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Entry in the worktree list.
 */
@Serializable
data class WorktreeListItem(
    val directory: String = "",
    val managed: Boolean = false,
)

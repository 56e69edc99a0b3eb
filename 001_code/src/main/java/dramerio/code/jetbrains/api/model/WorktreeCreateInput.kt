/*
 * Serializable worktree creation input; name and start command may both be omitted.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class WorktreeCreateInput(
    val name: String? = null,
    val startCommand: String? = null,
)

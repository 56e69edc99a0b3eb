/*
 * Serializable worktree record: id, name, branch and path must be present, while the flags default
 * to false and lockReason to null.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class WorktreeDto(
    val id: String, val name: String, val branch: String, val path: String,
    val main: Boolean = false, val locked: Boolean = false,
    val lockReason: String? = null, val prunable: Boolean = false,
)

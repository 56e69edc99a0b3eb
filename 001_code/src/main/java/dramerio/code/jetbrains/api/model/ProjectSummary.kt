/*
 * Serializable project record bound to JSON keys id, worktree and name; when a key is absent, id
 * and worktree decode as empty strings and name as null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProjectSummary(
    @SerialName("id")
    val id: String = "",
    @SerialName("worktree")
    val worktree: String = "",
    @SerialName("name")
    val name: String? = null,
)

/*
 * Serializable worktree record: a missing name or directory decodes as an empty string, and a
 * missing branch as null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Worktree(
    @SerialName("name")
    val name: String = "",
    @SerialName("directory")
    val directory: String = "",
    @SerialName("branch")
    val branch: String? = null,
)

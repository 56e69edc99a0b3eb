/*
 * Holds a project record read from JSON with kotlinx.serialization, with its id, worktree, timing,
 * sandboxes and optional version control, name, icon and command details.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing JSON keys take the defaults shown, but time has no default, so decoding fails without
 * it; vcs uses the contextual serializer registered in the Json instance's serializers module.
 */
@Serializable
data class Project(
    @SerialName("id") val id: String = "",
    @SerialName("worktree") val worktree: String = "",
    @SerialName("time") val time: ProjectTime,
    @SerialName("sandboxes") val sandboxes: List<String> = emptyList(),
    @SerialName("vcs") @Contextual val vcs: ProjectVcs? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("icon") val icon: ProjectIcon? = null,
    @SerialName("commands") val commands: ProjectCommands? = null,
)

/*
 * Holds a project record from an event payload for kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Decoding requires time, the only field without a default, and vcs needs a contextual serializer
 * registered in the format's module.
 */
@Serializable
data class GlobalEventPayloadAnyOf74Properties(
    val id: String = "",
    val worktree: String = "",
    val time: ProjectTime,
    val sandboxes: List<String> = emptyList(),
    @Contextual val vcs: ProjectVcs? = null,
    val name: String? = null,
    val icon: ProjectIcon? = null,
    val commands: ProjectCommands? = null
)

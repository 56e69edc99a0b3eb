/*
 * Serializable project update payload whose three optional fields all default to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ProjectUpdateRequest(
    val name: String? = null,
    val icon: ProjectIcon? = null,
    val commands: ProjectCommands? = null
)

/*
 * Serializable model with an optional start string, null when the field is missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ProjectCommands(
    val start: String? = null,
)

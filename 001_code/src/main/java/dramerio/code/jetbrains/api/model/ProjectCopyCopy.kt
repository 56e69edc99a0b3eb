/*
 * Serializable model with a directory string that defaults to empty when omitted.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ProjectCopyCopy(
    val directory: String = "",
)

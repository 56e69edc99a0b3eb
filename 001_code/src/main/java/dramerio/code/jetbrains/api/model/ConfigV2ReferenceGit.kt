/*
 * Serializable record of a repository string with optional branch, description and hidden values.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults make every key optional when decoding.
 */
@Serializable
data class ConfigV2ReferenceGit(
    @SerialName("repository")
    val repository: String = "",
    @SerialName("branch")
    val branch: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("hidden")
    val hidden: Boolean? = null
)

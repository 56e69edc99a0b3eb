/*
 * Holds one referenced config location as a repository and path, with an optional branch,
 * description and hidden flag.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON decode as empty strings for repository and path, and as null for the
 * rest.
 */
@Serializable
data class ConfigReferencesValue(
    @SerialName("repository")
    val repository: String = "",
    @SerialName("path")
    val path: String = "",
    @SerialName("branch")
    val branch: String? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("hidden")
    val hidden: Boolean? = null,
)

package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents a reference bundle source definition.
 *
 * @property type Indicates whether the bundle is local or from Git.
 * @property path Path of the bundle.
 * @property repository Git repository of the bundle.
 * @property description Optional description of the bundle.
 * @property hidden Whether the bundle is hidden.
 * @property branch Optional Git branch.
 */
@Serializable
data class ReferenceSource(
    @SerialName("type")
    val type: Type,
    @SerialName("path")
    val path: String = "",
    @SerialName("repository")
    val repository: String = "",
    @SerialName("description")
    val description: String? = null,
    @SerialName("hidden")
    val hidden: Boolean? = null,
    @SerialName("branch")
    val branch: String? = null
) {
    /**
     * Supported reference bundle source types.
     */
    @Serializable
    enum class Type(val value: String) {
        /** Reference bundle is backed by a local path. */
        @SerialName("local")
        LOCAL("local"),

        /** Reference bundle comes from a Git repository. */
        @SerialName("git")
        GIT("git")
    }
}

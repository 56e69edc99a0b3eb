/*
 * Serializable git source record where only type is required and the other fields have defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferenceGitSource(
    val type: Type,
    val repository: String = "",
    val branch: String? = null,
    val description: String? = null,
    val hidden: Boolean? = null
) {

    /**
     * SerialName fixes GIT's JSON string, equal to its value.
     */
    @Serializable
    enum class Type(val value: String) { @SerialName("git") GIT("git") }

}

/*
 * Describes a skill source that points at a directory, serialized through kotlinx as a "type"
 * field whose only allowed value is "directory" plus a "path" that may be left out because it has
 * a default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkillV2DirectorySource(
    @SerialName("type") val type: Type,
    @SerialName("path") val path: String = "",
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("directory") DIRECTORY("directory"),
    }
}

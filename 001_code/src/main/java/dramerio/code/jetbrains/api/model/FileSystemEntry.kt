package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of a directory listing. Only type is required.
 */
@Serializable
data class FileSystemEntry(
    @SerialName("name")
    val name: String = "",
    @SerialName("path")
    val path: String = "",
    @SerialName("type")
    val type: Type,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("file") FILE("file"),
        @SerialName("directory") DIRECTORY("directory"),
    }
}

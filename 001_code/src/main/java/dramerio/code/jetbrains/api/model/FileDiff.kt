/*
 * Describes one changed file for kotlinx.serialization: its path, status, addition and deletion
 * counts and patch text, where every field except status has a default used when input omits it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileDiff(
    @SerialName("path")
    val path: String = "",
    @SerialName("status")
    val status: Status,
    @SerialName("additions")
    val additions: Long = 0L,
    @SerialName("deletions")
    val deletions: Long = 0L,
    @SerialName("patch")
    val patch: String = ""
) {
    /**
     * Each constant decodes from the lowercase string in its SerialName, and value holds that same
     * string.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("added") ADDED("added"),
        @SerialName("modified") MODIFIED("modified"),
        @SerialName("deleted") DELETED("deleted");
    }
}

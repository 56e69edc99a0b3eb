package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the changes to a single file in a diff.
 */
@Serializable
data class SnapshotFileDiff(
    /**
     * The number of lines added to the file.
     */
    @SerialName("additions")
    val additions: Double = 0.0,

    /**
     * The number of lines removed from the file.
     */
    @SerialName("deletions")
    val deletions: Double = 0.0,

    /**
     * The path of the file.
     */
    @SerialName("file")
    val file: String? = null,

    /**
     * The patch for this file.
     */
    @SerialName("patch")
    val patch: String? = null,

    /**
     * The file before the change.
     */
    @SerialName("before")
    val before: String? = null,

    /**
     * The file after the change.
     */
    @SerialName("after")
    val after: String? = null,

    /**
     * The type of change that occurred to the file.
     */
    @SerialName("status")
    val status: Status? = null,
) {
    @Serializable
    enum class Status(val value: String) {
        @SerialName("added")
        ADDED("added"),

        @SerialName("deleted")
        DELETED("deleted"),

        @SerialName("modified")
        MODIFIED("modified"),
    }
}

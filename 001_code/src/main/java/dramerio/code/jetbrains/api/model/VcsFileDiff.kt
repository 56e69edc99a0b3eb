/*
 * Holds one file's entry in a version-control diff as a serializable data class; every property
 * has a default, so missing JSON keys decode to empty, zero or null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VcsFileDiff(
    @SerialName("file")
    val file: String = "",
    @SerialName("additions")
    val additions: Double = 0.0,
    @SerialName("deletions")
    val deletions: Double = 0.0,
    @SerialName("patch")
    val patch: String? = null,
    @SerialName("status")
    val status: Status? = null
) {
    @Serializable
    enum class Status(val value: String) {
        @SerialName("added") ADDED("added"),
        @SerialName("deleted") DELETED("deleted"),
        @SerialName("modified") MODIFIED("modified");
    }
}

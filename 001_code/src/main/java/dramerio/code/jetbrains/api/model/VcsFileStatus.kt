/*
 * Serializable record of one file's change: its path, addition and deletion counts that default to
 * zero, and a status with no default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VcsFileStatus(
    val file: String = "",
    val additions: Double = 0.0,
    val deletions: Double = 0.0,
    val status: Status
) {
    /**
     * SerialName sets the JSON text for each constant, and it matches the constant's value.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("added") ADDED("added"),
        @SerialName("deleted") DELETED("deleted"),
        @SerialName("modified") MODIFIED("modified");
    }
}

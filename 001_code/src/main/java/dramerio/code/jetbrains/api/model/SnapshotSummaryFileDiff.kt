/*
 * Models one file's diff in a snapshot summary for kotlinx.serialization, where missing keys
 * decode as zero counts and a null file and status.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SnapshotSummaryFileDiff (
    @SerialName("additions") val additions: Double = 0.0,
    @SerialName("deletions") val deletions: Double = 0.0,
    @SerialName("file") val file: String? = null,
    @SerialName("status") val status: Status? = null
) {
    /**
     * Each value string matches its SerialName, so it equals the serialized text.
     */
    @Serializable
    enum class Status(val value: String) {
        @SerialName("added") ADDED("added"),
        @SerialName("deleted") DELETED("deleted"),
        @SerialName("modified") MODIFIED("modified")
    }
}

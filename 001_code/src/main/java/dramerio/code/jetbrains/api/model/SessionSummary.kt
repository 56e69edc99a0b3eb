/*
 * Holds a session's addition, deletion and file totals plus optional per-file diffs for kotlinx
 * serialization; absent JSON keys fall back to zero or null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionSummary(
    @SerialName("additions")
    val additions: Double = 0.0,
    @SerialName("deletions")
    val deletions: Double = 0.0,
    @SerialName("files")
    val files: Double = 0.0,
    @SerialName("diffs")
    val diffs: List<SnapshotFileDiff>? = null,
)

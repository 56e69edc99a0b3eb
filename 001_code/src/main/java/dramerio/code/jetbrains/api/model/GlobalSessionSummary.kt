/*
 * Summarises a session's changes: addition, deletion and file counts as Doubles defaulting to 0.0,
 * plus optional per-file diffs that are null when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalSessionSummary(
    @SerialName("additions")
    val additions: Double = 0.0,
    @SerialName("deletions")
    val deletions: Double = 0.0,
    @SerialName("files")
    val files: Double = 0.0,
    @SerialName("diffs")
    val diffs: List<SnapshotSummaryFileDiff>? = null
)

/*
 * Serializable message summary holding file diffs and an optional title and body, each defaulted
 * when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class UserMessageSummary(
    val diffs: List<SnapshotFileDiff> = emptyList(),
    val title: String? = null,
    val body: String? = null,
)

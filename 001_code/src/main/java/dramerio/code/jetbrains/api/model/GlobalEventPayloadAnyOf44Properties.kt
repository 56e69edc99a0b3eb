/*
 * Holds a session ID and its list of file diffs, each empty when the field is missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf44Properties (
    val sessionID: String = "",
    val diff: List<SnapshotFileDiff> = emptyList()
)

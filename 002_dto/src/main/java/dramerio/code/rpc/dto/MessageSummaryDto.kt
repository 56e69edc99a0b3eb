package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/** Message summary carrying a per-file diff. */
@Serializable
data class MessageSummaryDto(
    val diffs: List<DiffFileDto> = emptyList(),
)

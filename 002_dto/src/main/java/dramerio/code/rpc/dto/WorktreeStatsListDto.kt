package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * List of worktree stats. [unavailable] flags that the stats could not be
 * provided, as opposed to an empty result.
 */
@Serializable
data class WorktreeStatsListDto(
    val items: List<WorktreeStatsDto> = emptyList(),
    val unavailable: Boolean = false,
)

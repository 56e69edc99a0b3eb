package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * List of worktree PRs together with the [availability] of `gh`.
 */
@Serializable
data class WorktreePrListDto(
    val availability: GhAvailability = GhAvailability.OK,
    val items: List<WorktreePrDto> = emptyList(),
)

package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable
import dramerio.code.rpc.dto.orphans.OrphanDto

/** The project's worktrees (main first, then the saved order) and the orphans found beside them. */
@Serializable
data class WorktreeListDto(
    val items: List<WorktreeDto> = emptyList(),
    val orphans: List<OrphanDto> = emptyList(),
)

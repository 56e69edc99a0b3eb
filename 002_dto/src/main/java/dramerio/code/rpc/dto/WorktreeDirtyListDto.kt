/*
 * Wraps dirty worktree entries and an unavailable flag; when absent, the fields decode to an empty
 * list and false.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class WorktreeDirtyListDto(val items: List<WorktreeDirtyDto> = emptyList(), val unavailable: Boolean = false)

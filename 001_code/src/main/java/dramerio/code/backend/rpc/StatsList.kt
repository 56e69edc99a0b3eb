/*
 * Collects worktree stats for a directory by syncing the worktree list, then computing each
 * non-main worktree's stats in parallel against one shared base.
 */
package dramerio.code.backend.rpc

import java.nio.file.Path

import dramerio.code.rpc.dto.WorktreeDto
import dramerio.code.rpc.dto.WorktreeStatsListDto

internal suspend fun DramerioWorktreeRpcApiImpl.statsList(directory: String): dramerio.code.rpc.dto.WorktreeStatsListDto {
  val root = Path.of(directory).normalize()
  // When sync returns null, the result is marked unavailable.
  val items = sync(root) ?: return WorktreeStatsListDto(unavailable = true)
  // Worktrees without a known base branch are compared against HEAD
  val fallback = baseBranch(items) ?: "HEAD"
  val list = parallel(items.filterNot(WorktreeDto::main)) {
    statsSafe(it, fallback)
  }
  return WorktreeStatsListDto(list)
}

/*
 * Creates the move's worktree while holding lock, keyed by base and "move-create".
 */
package dramerio.code.backend.rpc

import java.nio.file.Path
import dramerio.code.rpc.dto.CreateWorktreeResultDto

internal suspend fun DramerioWorktreeRpcApiImpl.moveToWorktreeCreate(base: Path, branch: String, captured: WorktreeTransfer.Snapshot): CreateWorktreeResultDto = lock(base, "move-create") {
    // Trimming keeps stray whitespace out of the branch name, and the new worktree starts at the
    // captured head.
    addWorktree(base, branch.trim(), false, captured.head)
}

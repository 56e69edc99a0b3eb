/*
 * Reads the stored session-list flag for a worktree directory by listing git worktrees and
 * matching the directory among the managed ones.
 */
package dramerio.code.backend.rpc

import java.nio.file.Path

internal fun DramerioWorktreeRpcApiImpl.findSessionList(directory: String): Boolean? {
    val base = Path.of(directory).normalize()
    val res = runGit(base, "worktree", "list", "--porcelain")
    if (!res.ok) return null
    val items = managedWorktrees(parseWorktreeList(res.stdout))
    val store = worktreeNameStore(items) ?: return null
    val dto = items.find { samePath(it.path, directory) } ?: return null
    // Keyed by the listed path, not the caller's string, and null when no flag is recorded.
    return readWorktreeState(store).sessionList[dto.path]
}

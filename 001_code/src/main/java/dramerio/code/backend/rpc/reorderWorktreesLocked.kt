/*
 * Stores a caller-given worktree order after listing git worktrees and keeping the managed ones,
 * returning false on git failure, a missing store, or any logged exception.
 */
package dramerio.code.backend.rpc

import java.nio.file.Path

internal fun DramerioWorktreeRpcApiImpl.reorderWorktreesLocked(base: Path, paths: List<String>, directory: String): Boolean {
    val res = runGit(base, "worktree", "list", "--porcelain")
    if (!res.ok) return false
    val items = managedWorktrees(parseWorktreeList(res.stdout))
    val store = worktreeNameStore(items) ?: return false
    return try {
        val state = readWorktreeState(store)
        // The caller's order goes through reconcile with current worktree and live paths before
        // being written.
        writeWorktreeState(store, state.copy(order = paths).reconcile(worktreePaths(items), livePaths(items)))
        true
    } catch (ex: Exception) {
        DramerioWorktreeRpcApiImpl.LOG.warn("worktree reorder failed: dir=$directory message=${ex.message}", ex)
        false
    }
}

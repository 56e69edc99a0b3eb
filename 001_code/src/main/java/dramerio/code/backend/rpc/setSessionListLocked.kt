/*
 * Records whether one worktree appears in the session list. The suspend overload normalizes the
 * directory and passes lock the "session-list" label with an action from sessionListAction; the
 * other overload lists git worktrees, finds the matching managed one and writes the flag.
 */
package dramerio.code.backend.rpc

import java.nio.file.Path

internal fun DramerioWorktreeRpcApiImpl.setSessionListLocked(base: Path, visible: Boolean, directory: String): Boolean {
    val res = runGit(base, "worktree", "list", "--porcelain")
    if (!res.ok) return false
    val items = managedWorktrees(parseWorktreeList(res.stdout))
    val store = worktreeNameStore(items) ?: return false
    val target = items.find { samePath(it.path, directory) } ?: return false
    return try {
        // State is reconciled before the flag is added, so reconcile never sees the new entry.
        val state = readWorktreeState(store).reconcile(worktreePaths(items), livePaths(items))
        // Keyed by the listed path, so a differently spelled directory still updates one entry.
        writeWorktreeState(store, state.copy(sessionList = state.sessionList + (target.path to visible)))
        true
    } catch (ex: Exception) {
        DramerioWorktreeRpcApiImpl.LOG.warn("worktree session list state failed: dir=$directory message=${ex.message}", ex)
        false
    }
}

internal suspend fun DramerioWorktreeRpcApiImpl.setSessionListLocked(directory: String, visible: Boolean): Boolean {
  val base = Path.of(directory).normalize()
  return lock(base, "session-list", sessionListAction(base, visible, directory))
}

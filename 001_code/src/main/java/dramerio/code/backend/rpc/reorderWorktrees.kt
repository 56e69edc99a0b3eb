/*
 * Normalizes the directory and runs the reorder under lock with the "reorder" label.
 */
package dramerio.code.backend.rpc

import java.nio.file.Path

internal suspend fun DramerioWorktreeRpcApiImpl.reorderWorktrees(directory: String, paths: List<String>): Boolean {
    val base = Path.of(directory).normalize()
    return lock(base, "reorder") { reorderWorktreesLocked(base, paths, directory) }
}

package dramerio.code.backend.rpc

import java.nio.file.Path

internal suspend fun DramerioWorktreeRpcApiImpl.setSessionListLocked(directory: String, visible: Boolean): Boolean {
  // Normalized once so the lock key and the action receive the same path.
  val base = Path.of(directory).normalize()
  return lock(base, "session-list", sessionListAction(base, visible, directory))
}

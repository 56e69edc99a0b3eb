package dramerio.code.backend.run

import java.nio.file.Path
import dramerio.code.backend.rpc.readWorktreeState

/**
 * The label for a worktree: its stored name from `worktree-names.json` under `repo`, else its
 * path's last segment (or the whole path if that segment is blank).
 */
internal fun worktreeLabel(repo: String, worktree: String): String {
  val state = readWorktreeState(Path.of(repo).normalize().resolve(".dramerio-code").resolve("worktree-names.json"))
  // Trimming makes a whitespace-only stored name fall back to the path.
  val name = state.names[worktree]?.trim()
  if (!name.isNullOrEmpty()) return name
  // Trailing slashes are dropped first, so "/a/b/" gives "b"; an all-slash path leaves a blank
  // leaf.
  val leaf = worktree.trimEnd('/').substringAfterLast('/')
  return leaf.ifBlank { worktree }
}

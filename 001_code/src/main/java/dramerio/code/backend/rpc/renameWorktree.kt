/*
 * Checks a rename request, then runs the rename under lock for the normalized base directory.
 */
package dramerio.code.backend.rpc

import java.nio.file.Path

import dramerio.code.rpc.dto.RenameWorktreeResultDto

internal suspend fun DramerioWorktreeRpcApiImpl.renameWorktree(name: String, directory: String, path: String): RenameWorktreeResultDto {
    val title = name.trim()
    // Whitespace-only names fail here, before any locking.
    if (title.isEmpty()) return RenameWorktreeResultDto(error = "Name is required")
    val base = Path.of(directory).normalize()
    return lock(base, "rename") { renameWorktreeLocked(base, title, path) }
}

package dramerio.code.backend.rpc

import java.nio.file.Path

import dramerio.code.rpc.dto.WorktreeDirtyListDto

/**
 * Runs the dirty check for every worktree in parallel. When [sync] yields no worktree list, the
 * result is flagged [WorktreeDirtyListDto.unavailable] instead.
 */
internal suspend fun DramerioWorktreeRpcApiImpl.dirty(directory: String): WorktreeDirtyListDto {
    // normalize() folds `.` and `..` segments, so different spellings of one repository resolve to
    // the same root.
    val root = Path.of(directory).normalize()
    val items = sync(root) ?: return WorktreeDirtyListDto(unavailable = true)
    val dirty = parallel(items) { dirtySafe(it) }
    return WorktreeDirtyListDto(items = dirty)
}

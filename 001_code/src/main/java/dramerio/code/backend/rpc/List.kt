package dramerio.code.backend.rpc

import java.nio.file.Path

import dramerio.code.backend.worktree.GitExclude
import dramerio.code.rpc.dto.WorktreeListDto

suspend fun DramerioWorktreeRpcApiImpl.list(directory: String): WorktreeListDto {
    val base = Path.of(directory).normalize()
    // When reconcile gives null, the caller gets an empty list rather than an error.
    val reconciled = reconcile(base) ?: return WorktreeListDto()
    val alive = reconciled.items
    // One roster snapshot feeds both the state sync and the name overlay.
    val names = worktreeNameStore(alive)
    // Without a name store, a default WorktreeState applies, so no names or saved order are
    // overlaid.
    val state = names?.let { syncWorktreeState(it, worktreePaths(alive), livePaths(alive)) } ?: WorktreeState()
    val named = overlayWorktreeNames(alive, state.names)
    val dto = alive.firstOrNull { it.main }
    if (dto != null) {
        // Sweep the trash under the main worktree's .dramerio-code/worktrees directory.
        trash?.sweep(Path.of(dto.path).normalize().resolve(WORKTREE_HOMES.first()).normalize())
    }
    alive.firstOrNull { it.main }?.let {
        GitExclude.once(Path.of(it.path).normalize())
    }
    // Orphans from reconcile pass through unchanged.
    return WorktreeListDto(orderWorktrees(named, state.order), reconciled.orphans)
}

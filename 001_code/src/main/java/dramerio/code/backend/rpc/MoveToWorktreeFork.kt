/*
 * Forks a session onto the worktree's path and records the handoff for the chat.
 */
package dramerio.code.backend.rpc

import com.intellij.openapi.components.service
import dramerio.code.backend.app.ForkHandoff
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.rpc.dto.SessionDto
import dramerio.code.rpc.dto.WorktreeDto

internal fun moveToWorktreeFork(id: String, worktree: WorktreeDto): SessionDto {
    val app = service<DramerioBackendAppService>()
    val dto = app.sessions.fork(id, worktree.path)
    // This needs the forked session's id, so it must run after fork.
    ForkHandoff.record(app.chat, dto.id, worktree.path)
    return dto
}

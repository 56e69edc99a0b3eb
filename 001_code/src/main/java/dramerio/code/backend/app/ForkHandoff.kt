package dramerio.code.backend.app

/**
 * Hands a new fork over to the chat stream once the fork has succeeded, so a view of the source
 * session learns which session carries on, also when the fork was made for a worktree move.
 * Blocking, like the fork.
 */
object ForkHandoff {
    fun record(chat: DramerioBackendChatManager, sessionId: String, directory: String) {
        chat.handoff(sessionId, directory)
    }
}

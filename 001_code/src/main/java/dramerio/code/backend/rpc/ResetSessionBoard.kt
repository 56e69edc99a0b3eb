package dramerio.code.backend.rpc

import dramerio.code.rpc.dto.SessionBoardDto

/** Resets the board of a session through the session service. */
internal suspend fun resetSessionBoard(
    impl: DramerioSessionRpcApiImpl,
    sessionID: String,
    directory: String,
    revision: Int,
): SessionBoardDto {
    // The revision is forwarded as given; this function does not check it.
    return impl.sessions.resetSessionBoard(sessionID, directory, revision)
}

package dramerio.code.backend.rpc

import dramerio.code.rpc.dto.SessionBoardDto

/** Loads the board of a session through the session service. */
internal suspend fun sessionBoard(
    impl: DramerioSessionRpcApiImpl,
    sessionID: String,
    directory: String,
    before: String?,
    limit: Int?,
): SessionBoardDto {
    // Null before and limit are passed through as null; this layer sets no defaults.
    return impl.sessions.sessionBoard(sessionID, directory, before, limit)
}

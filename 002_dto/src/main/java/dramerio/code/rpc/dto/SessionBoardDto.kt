package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * One page of a session's board, newest last; [cursor] pages further back while [hasMore] is true.
 * [revision] changes on every reset, so a reset against an old revision is refused.
 */
@Serializable
data class SessionBoardDto(
    val ownerSessionID: String,
    val revision: Int,
    val messages: List<BoardMessageDto> = emptyList(),
    val hasMore: Boolean = false,
    val cursor: String? = null,
)

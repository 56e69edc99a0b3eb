/*
 * Serializable payload holding a session list plus statuses keyed by string.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding requires both keys.
 */
@Serializable
data class SessionListDto(
    val sessions: List<SessionDto>,
    val statuses: Map<String, SessionStatusDto>,
)

package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * A session was created, updated or deleted ([type]); [directory] is the session's project
 * directory when the engine names one, and [session] is absent on deletion if the engine sends none.
 */
@Serializable
data class SessionChangeDto(
    val type: String,
    val sessionID: String,
    val directory: String? = null,
    val session: SessionDto? = null,
)

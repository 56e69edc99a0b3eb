package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * type is a plain String ("idle", "busy", "retry", ...) so a status the engine adds later still decodes;
 * the other fields belong to the retry and scheduled kinds and are null otherwise.
 */
@Serializable
data class SessionStatusDto(
    val type: String,
    val attempt: Long? = null,
    val message: String? = null,
    val next: Long? = null,
    val requestID: String? = null,
    val scheduledAt: String? = null,
    val code: String? = null,
    val waiting: Long? = null,
)

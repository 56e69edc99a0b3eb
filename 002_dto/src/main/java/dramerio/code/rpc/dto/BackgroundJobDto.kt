package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * A background job of a session. [status] is running, completed, error or cancelled; the times are
 * epoch milliseconds.
 */
@Serializable
data class BackgroundJobDto(
    val id: String,
    val type: String,
    val status: String,
    val title: String? = null,
    val startedAt: Double? = null,
    val completedAt: Double? = null,
    val error: String? = null,
)

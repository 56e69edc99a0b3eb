package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * A message on a session board. [type] is one of INFO, ASK, RESULT, HOLD, VETO.
 */
@Serializable
data class BoardMessageDto(
    val id: String,
    val timestamp: Long,
    val from: String,
    val to: String,
    val type: String,
    val body: String,
    val fromLabel: String? = null,
    val toLabel: String? = null,
    val replyTo: String? = null,
)

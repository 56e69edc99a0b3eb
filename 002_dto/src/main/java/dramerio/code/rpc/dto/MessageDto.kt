package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * A user or assistant message ([role]). The model, cost, tokens and finish fields are only set on
 * assistant messages, summary only on user messages.
 */
@Serializable
data class MessageDto(
    val id: String,
    val sessionID: String,
    val role: String,
    val time: MessageTimeDto,
    val parentID: String? = null,
    val agent: String? = null,
    val providerID: String? = null,
    val modelID: String? = null,
    val mode: String? = null,
    val variant: String? = null,
    val cost: Double? = null,
    val tokens: TokensDto? = null,
    val error: MessageErrorDto? = null,
    val summary: MessageSummaryDto? = null,
    val finish: String? = null,
)

package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * A pending question from the agent; each entry of [questions] is answered by one list of labels.
 */
@Serializable
data class QuestionRequestDto(
    val id: String,
    val sessionID: String,
    val questions: List<QuestionInfoDto> = emptyList(),
    val blocking: Boolean? = null,
    val tool: ToolRefDto? = null,
)

package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * One list of chosen labels per question, in the questions' order.
 */
@Serializable
data class QuestionReplyDto(
    val answers: List<List<String>>,
)

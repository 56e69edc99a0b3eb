package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * One question; [multiple] allows several options, [custom] a typed answer.
 */
@Serializable
data class QuestionInfoDto(
    val question: String,
    val header: String = "",
    val options: List<QuestionOptionDto> = emptyList(),
    val multiple: Boolean? = null,
    val default: String? = null,
    val custom: Boolean? = null,
)

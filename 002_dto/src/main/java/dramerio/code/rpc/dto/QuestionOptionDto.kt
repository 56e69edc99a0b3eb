/*
 * One option of a question; a reply names chosen options by label.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class QuestionOptionDto(
    val label: String,
    val description: String = "",
    val mode: String? = null,
)

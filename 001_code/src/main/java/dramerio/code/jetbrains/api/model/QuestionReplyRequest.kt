/*
 * Serializable answers-only body; the field has no default, so decoding needs it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestionReplyRequest(
    @SerialName("answers")
    val answers: List<List<String>>
)

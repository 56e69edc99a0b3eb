/*
 * Serializable question-reply record; sessionID and requestID default to empty strings, but
 * decoding requires answers.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestionReplied(
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("requestID")
    val requestID: String = "",
    @SerialName("answers")
    val answers: List<List<String>>
)

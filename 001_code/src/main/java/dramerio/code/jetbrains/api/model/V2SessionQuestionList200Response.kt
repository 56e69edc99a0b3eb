/*
 * Wraps a JSON object whose "data" array holds the QuestionV2Request entries.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2SessionQuestionList200Response (
    @SerialName(value = "data")
    val data: kotlin.collections.List<QuestionV2Request>
)

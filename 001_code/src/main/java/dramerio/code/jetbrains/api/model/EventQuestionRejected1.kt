/*
 * Describes a question-rejected event for kotlinx serialization: an id, a one-value type tag and a
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventQuestionRejected1(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf61Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encoded JSON carries this SerialName string, not the constant's name.
         */
        @SerialName("question.rejected")
        QUESTION_PERIOD_REJECTED("question.rejected")
    }
}

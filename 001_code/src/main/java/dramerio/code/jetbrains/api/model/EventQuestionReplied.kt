/*
 * Models a serializable question-replied event with an id, a single-valued type tag and a shared
 * payload object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventQuestionReplied(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf78Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serializes as "question.replied", the same string held in value.
         */
        @SerialName("question.replied") QUESTION_PERIOD_REPLIED("question.replied"),
    }
}

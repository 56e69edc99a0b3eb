/*
 * Models a JSON event with an id, a single-valued type tag and a properties object, whose field
 * names are fixed by the serial names.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventQuestionAsked(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf77Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encodes and decodes this constant as the string "question.asked" instead of its Kotlin
         * name, so any other type value fails to decode.
         */
        @SerialName("question.asked")
        QUESTION_PERIOD_ASKED("question.asked")
    }
}

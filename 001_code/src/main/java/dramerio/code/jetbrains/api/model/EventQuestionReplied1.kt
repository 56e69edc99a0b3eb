/*
 * Models a question-replied event for kotlinx.serialization, holding an id, a type tag that can
 * only be question.replied, and a typed properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventQuestionReplied1 (

    @SerialName("id")
    val id: kotlin.String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf78Properties

) {

    /**
     * Values: QUESTION_PERIOD_REPLIED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * SerialName sets the JSON text to question.replied, and value holds the same string so
         * code can read it without the serializer.
         */
        @SerialName(value = "question.replied") QUESTION_PERIOD_REPLIED("question.replied");
    }

}

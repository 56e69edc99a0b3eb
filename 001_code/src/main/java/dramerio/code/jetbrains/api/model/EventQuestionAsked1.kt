/*
 * Models a serializable question-asked event made of an id, a type tag with one possible value,
 * and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires type and properties, while id has a default and may be absent.
 */
@Serializable
data class EventQuestionAsked1 (
    @SerialName("id")
    val id: kotlin.String = "",
    @SerialName("type")
    val type: EventQuestionAsked1.Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf77Properties
) {
    /**
     * 
     * Values: QUESTION_PERIOD_ASKED
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * SerialName gives the JSON text of this constant, and value holds the same string.
         */
        @SerialName("question.asked") QUESTION_PERIOD_ASKED("question.asked");
    }
    }

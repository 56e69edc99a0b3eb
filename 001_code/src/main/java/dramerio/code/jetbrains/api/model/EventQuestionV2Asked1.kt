/*
 * Serializable event record with an id, a one-value type tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs type and properties, but a missing id becomes an empty string.
 */
@Serializable
data class EventQuestionV2Asked1(

    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf59Properties
    
) {

    /**
     * Values: QUESTION_PERIOD_V2_PERIOD_ASKED
     */
    @Serializable
    
    enum class Type(val value: String) {
    
        /**
         * Encoded as this dotted string rather than the constant name.
         */
        @SerialName(value = "question.v2.asked")
        QUESTION_PERIOD_V2_PERIOD_ASKED("question.v2.asked");

        
    }

}

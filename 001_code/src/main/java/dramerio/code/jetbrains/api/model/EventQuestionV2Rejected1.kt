/*
 * A serializable event record that maps JSON keys to an id, a fixed type tag and a properties
 * payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id may be absent and defaults to empty, but decoding fails if type or properties is missing.
 */
@Serializable
data class EventQuestionV2Rejected1 (

    @SerialName("id")
    val id: String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf61Properties

){
    /**
     *
     * Values: QUESTION_PERIOD_V2_PERIOD_REJECTED
     */
    @Serializable
    enum class Type(val value: kotlin.String){
        /**
         * As the only entry, this accepts just "question.v2.rejected" for the type field.
         */
        @SerialName(value = "question.v2.rejected") QUESTION_PERIOD_V2_PERIOD_REJECTED("question.v2.rejected");
    }
}

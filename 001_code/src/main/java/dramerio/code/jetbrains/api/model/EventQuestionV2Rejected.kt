/*
 * Holds one decoded event (id, type tag, properties payload), with each field bound to its JSON
 * key by kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires "type" and "properties"; a missing "id" becomes an empty string.
 */
@Serializable
data class EventQuestionV2Rejected (

    @SerialName(value = "id")
    val id: String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf61Properties

){

    @Serializable
    enum class Type(val value: String){
        /**
         * This is the only constant, so any other "type" string fails to decode.
         */
        @SerialName(value = "question.v2.rejected") QUESTION_PERIOD_V2_PERIOD_REJECTED("question.v2.rejected");
    }
}

/*
 * Serializable event record for a question reply, with each property bound to its same-named JSON
 * key; id defaults to empty, while metadata, durable and location default to null, and metadata
 * needs a contextual serializer from the serializers module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Question reply
 */
@Serializable

data class QuestionV2Replied (

    @SerialName(value = "id")
    val id: String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "data")
    val `data`: GlobalEventPayloadAnyOf60Properties,
    @SerialName(value = "metadata")
    @Contextual 
    val metadata: Any? = null,
    @SerialName(value = "durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName(value = "location")
    val location: LocationRef? = null

) {

    /**
     * Values: QUESTION_PERIOD_V2_PERIOD_REPLIED
     */
    @Serializable

    enum class Type(val value: String) {
        /**
         * As the sole constant, it pins type to one wire string, and its SerialName and value
         * repeat that string so the JSON form and value stay aligned.
         */
        @SerialName(value = "question.v2.replied") QUESTION_PERIOD_V2_PERIOD_REPLIED("question.v2.replied"),
    }

}

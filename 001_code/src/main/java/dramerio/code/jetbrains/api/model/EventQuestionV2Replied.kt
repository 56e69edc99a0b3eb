/*
 * Serializable model of an event JSON object holding an id, a type tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventQuestionV2Replied(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf60Properties
) {


    @Serializable
    enum class Type(val value: String) {
        /**
         * Only this exact string decodes; any other type value makes decoding fail.
         */
        @SerialName("question.v2.replied")
        QUESTION_PERIOD_V2_PERIOD_REPLIED("question.v2.replied");

    }
}

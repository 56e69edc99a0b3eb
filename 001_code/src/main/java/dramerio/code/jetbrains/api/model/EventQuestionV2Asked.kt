/*
 * Defines the serializable payload for the "question.v2.asked" event: an id defaulting to empty, a
 * single-value type tag and its properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event payload for a "question.v2.asked" event.
 */
@Serializable
data class EventQuestionV2Asked(
    @SerialName(value = "id") val id: kotlin.String = "",
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf59Properties
) {
    /**
     * This annotation applies to the Type enum below.
     */
    @Suppress("SERIALIZER_TYPE_INCOMPATIBLE")



/**
* Values: QUESTION_PERIOD_V2_PERIOD_ASKED
*/
@Serializable
enum class Type(val value: kotlin.String) {
    /**
     * Decoding accepts only the JSON string "question.v2.asked" for this field, and any other
     * value fails. The value property holds that same text.
     */
    @SerialName(value = "question.v2.asked") QUESTION_PERIOD_V2_PERIOD_ASKED("question.v2.asked"),
}
}

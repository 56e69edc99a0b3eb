/*
 * Kotlinx-serializable event model pairing an optional id and a single-valued type tag with its
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventQuestionV2Replied1 (


    val id: String = "",
    val type: EventQuestionV2Replied1.Type,
    val properties: GlobalEventPayloadAnyOf60Properties

) {

    /**
    * Values: QUESTION_PERIOD_V2_PERIOD_REPLIED
    */

    @Serializable
    enum class Type(val value: kotlin.String){

                /**
                 * SerialName sets the wire string for this constant, so JSON carries that string,
                 * not the enum name.
                 */
                @SerialName(value = "question.v2.replied") QUESTION_PERIOD_V2_PERIOD_REPLIED("question.v2.replied");

            }

}

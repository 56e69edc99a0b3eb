/*
 * Serializable event payload with an id that defaults to an empty string when absent, a type tag
 * and a properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf59 (

    @SerialName(value = "id")
    val id: String = "",

    @SerialName(value = "type")
    val type: GlobalEventPayloadAnyOf59.Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf59Properties

) {

    @Serializable
    enum class Type(val value: String) {

        /**
         * Only this constant is declared, so the type field accepts only question.v2.asked.
         */
        @SerialName(value = "question.v2.asked") QUESTION_PERIOD_V2_PERIOD_ASKED("question.v2.asked");

    }

}

/*
 * Serializable event payload carrying an id, a type tag and question-specific properties; id may
 * be absent from input, while type and properties are required.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf77 (

    val id: String = "",

    val type: Type,

    val properties: GlobalEventPayloadAnyOf77Properties

) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * As the only constant, any other type string fails to decode.
         */
        @SerialName("question.asked") QUESTION_PERIOD_ASKED("question.asked");
    }
}

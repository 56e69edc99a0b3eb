/*
 * Models a serializable event payload made of an id, a type tag with a single possible value, and
 * a properties object that holds the reply details.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id defaults to an empty string when absent, while type and properties have no default and
 * must be present.
 */
@Serializable
data class GlobalEventPayloadAnyOf78 (

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf78Properties

) {

    /**
    * Values: QUESTION_PERIOD_REPLIED
    */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * This is the only constant, so the payload's type is always written as question.replied.
         */
        @SerialName(value = "question.replied") QUESTION_PERIOD_REPLIED("question.replied");
    }

}

/*
 * Models a rejected-question event as a serializable data class holding an id (empty by default),
 * a type tag and properties; kotlinx.serialization maps each field by its SerialName.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A question was rejected
 *
 */
@Serializable
public data class EventQuestionRejected(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf61Properties,
) {

    /**
     *
     *
     * Values: QUESTION_PERIOD_REJECTED
     */
    @Serializable
    public enum class Type(
        public val value: String
    ) {
        /**
         * This is the only constant, so with default settings decoding fails for any other type
         * string; value carries the same text for code that needs the raw tag.
         */
        @SerialName("question.rejected")
        QUESTION_PERIOD_REJECTED("question.rejected");
    }
}

package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A [QuestionNotFoundError] represents an error that occurred when trying to fetch a question that doesn't exist.
 */
@Serializable
data class QuestionNotFoundError(
    @SerialName("_tag")
    val tag: Tag,
    val requestID: String = "",
    val message: String = "",
) {
    /**
     * With one constant, only this tag can decode into this error.
     */
    @Serializable
    enum class Tag(
        val value: String,
    ) {
        /**
         * The serial name, not the constant name, must match the "_tag" text; decoding fails
         * otherwise.
         */
        @SerialName("QuestionNotFoundError")
        QUESTION_NOT_FOUND_ERROR("QuestionNotFoundError");
    }
}

/*
 * Serializable result of an answer operation, with session and question IDs and a resolved flag
 * that take defaults when missing from the input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgentManagerAnswerResult(
    val operation: Operation,
    val sessionID: String = "",
    val questionID: String = "",
    val resolved: Boolean = false,
) {
    @Serializable
    enum class Operation(val value: String) {
        /**
         * The JSON form is "answer", the same text as value.
         */
        @SerialName("answer")
        ANSWER("answer"),
    }
}

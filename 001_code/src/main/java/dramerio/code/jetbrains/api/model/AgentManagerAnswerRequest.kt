/*
 * Serializable request that sends answers, as lists of strings, for a target session.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgentManagerAnswerRequest(
    val id: String = "",
    val sessionID: String = "",
    val operation: Operation,
    @SerialName("targetSessionID")
    val targetSessionID: String = "",
    val answers: List<List<String>>,
    val questionID: String? = null
) {
    @Serializable
    enum class Operation(val value: String) {
        /**
         * JSON encodes this entry by its SerialName "answer"; the serializer does not read value.
         */
        @SerialName("answer")
        ANSWER("answer")
    }
}

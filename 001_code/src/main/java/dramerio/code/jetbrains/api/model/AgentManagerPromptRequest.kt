/*
 * Serializable request that sends a prompt to a target session; operation has no default, so it
 * must be supplied, while other fields default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgentManagerPromptRequest(
    val id: String = "",
    val sessionID: String = "",
    val operation: Operation,
    val targetSessionID: String = "",
    val prompt: String = "",
    val sourceSessionID: String? = null,
    val replyTo: String? = null
) {
    @Serializable
    enum class Operation(val value: String) {
        /**
         * SerialName makes the serialized form the lowercase "prompt", the same as value.
         */
        @SerialName("prompt")
        PROMPT("prompt")
    }
}

/*
 * Serializable prompt result; decoding falls back to the declared defaults when sessionID or
 * delivered is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Result of a prompt sent to a session. */
@Serializable
public data class AgentManagerPromptResult(
    public val operation: Operation,
    public val sessionID: String = "",
    public val delivered: Boolean = false,
) {
    @Serializable
    public enum class Operation(public val value: String) {
        /**
         * SerialName keeps the encoded token equal to value.
         */
        @SerialName("prompt")
        PROMPT("prompt"),
    }
}

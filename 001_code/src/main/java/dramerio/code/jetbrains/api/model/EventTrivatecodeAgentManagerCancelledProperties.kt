/*
 * Carries a request ID, session ID and required reason via kotlinx.serialization; missing IDs
 * decode as empty strings, a missing reason fails decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventTrivatecodeAgentManagerCancelledProperties(
    @SerialName("requestID")
    val requestID: String = "",
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("reason")
    val reason: Reason
) {
    /**
     * Each constant's SerialName equals its value, so the JSON text and value agree.
     */
    @Serializable
    enum class Reason(val value: String) {

        @SerialName("cancelled") CANCELLED("cancelled"),
        @SerialName("disposed") DISPOSED("disposed"),
        @SerialName("timeout") TIMEOUT("timeout");
    }
}

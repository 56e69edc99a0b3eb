/*
 * Models a serializable stop result; absent sessionID or stopped fields decode as an empty string
 * and false.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgentManagerStopResult(
    @SerialName("operation")
    val operation: Operation,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("stopped")
    val stopped: Boolean = false
) {
    @Serializable
    enum class Operation(val value: kotlin.String) {
        /**
         * Encodes and decodes as the JSON string stop.
         */
        @SerialName("stop") STOP("stop")
    }
}

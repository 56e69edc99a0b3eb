/*
 * Revert-committed event properties: timestamp, session ID and message ID, each defaulting to zero
 * or empty when its key is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf42Properties(
    @SerialName("timestamp")
    val timestamp: Double = 0.0,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("messageID")
    val messageID: String = "",
)

/*
 * Carries a serializable event payload with a timestamp, session ID, message ID and text.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so input that omits a field still decodes to that default.
 */
@Serializable
data class GlobalEventPayloadAnyOf16Properties (
    @SerialName("timestamp")
    val timestamp: Double = 0.0,

    @SerialName("sessionID")
    val sessionID: String = "",

    @SerialName("messageID")
    val messageID: String = "",

    @SerialName("text")
    val text: String = "",
)

/*
 * Holds event properties as a serializable data class mapping JSON keys to a timestamp, session
 * and message IDs, and a model.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to zero or empty strings, but model has no default, so input without it fails
 * to decode.
 */
@Serializable
data class GlobalEventPayloadAnyOf12Properties(
    @SerialName("timestamp")
    val timestamp: Double = 0.0,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("messageID")
    val messageID: String = "",
    @SerialName("model")
    val model: ModelRef,
)

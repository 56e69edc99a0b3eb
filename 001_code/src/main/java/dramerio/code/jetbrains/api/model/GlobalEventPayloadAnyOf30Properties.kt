/*
 * Serializable payload holding a timestamp, session, assistant-message and call identifiers, and a
 * text delta.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding succeeds when any JSON key is absent, using the
 * default instead.
 */
@Serializable
data class GlobalEventPayloadAnyOf30Properties(
    @SerialName("timestamp")
    val timestamp: Double = 0.0,
    @SerialName("sessionID")
    val sessionID: String = "",
    @SerialName("assistantMessageID")
    val assistantMessageID: String = "",
    @SerialName("callID")
    val callID: String = "",
    @SerialName("delta")
    val delta: String = "",
)

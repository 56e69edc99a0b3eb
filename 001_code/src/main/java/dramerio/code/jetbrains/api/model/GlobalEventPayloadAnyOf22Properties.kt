/*
 * Carries an event's timestamp, session and assistant message IDs, and a SessionErrorUnknown
 * error.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Only error has no default, so decoding fails if it is absent.
 */
@Serializable
data class GlobalEventPayloadAnyOf22Properties(
    val timestamp: Double = 0.0,
    val sessionID: String = "",
    val assistantMessageID: String = "",
    val error: SessionErrorUnknown
)

/*
 * Serializable properties pairing a session ID, empty when absent, with its status.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf75Properties(
    val sessionID: String = "",
    val status: SessionStatus
)

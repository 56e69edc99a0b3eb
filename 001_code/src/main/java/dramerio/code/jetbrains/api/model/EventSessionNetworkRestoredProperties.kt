/*
 * Event payload; missing JSON fields decode as empty strings or zero time.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNetworkRestoredProperties(
    val sessionID: String = "",
    val requestID: String = "",
    val time: Double = 0.0
)

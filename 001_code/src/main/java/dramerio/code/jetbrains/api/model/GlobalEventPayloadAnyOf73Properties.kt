/*
 * Carries four string values through kotlinx serialization as one record.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Fields missing from decoded input become empty strings.
 */
@Serializable
data class GlobalEventPayloadAnyOf73Properties(
    val name: String = "",
    val sessionID: String = "",
    val arguments: String = "",
    val messageID: String = ""
)

/*
 * Serializable payload that pairs a prompt with session, message and timestamp fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Only prompt has no default, so decoding input that lacks it fails.
 */
@Serializable
data class SessionNextPromptPromotedData(
    val timestamp: Double = 0.0,
    val sessionID: String = "",
    val messageID: String = "",
    val prompt: Prompt,
    val timeCreated: Double = 0.0
)

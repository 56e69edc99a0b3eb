/*
 * Identifiers for the removed part; each falls back to an empty string when missing from input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf10Properties(
    val sessionID: String = "",
    val messageID: String = "",
    val partID: String = ""
)

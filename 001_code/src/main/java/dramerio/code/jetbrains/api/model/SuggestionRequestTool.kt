/*
 * Serializable pair of message and call IDs, each empty when omitted.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SuggestionRequestTool(
    val messageID: String = "",
    val callID: String = "",
)

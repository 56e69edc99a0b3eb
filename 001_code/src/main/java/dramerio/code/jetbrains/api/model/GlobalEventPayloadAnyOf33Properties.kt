/*
 * Carries one event payload's timestamp, session, message and call identifiers, structured value
 * and tool content for kotlinx serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf33Properties(
    val timestamp: Double = 0.0,
    val sessionID: String = "",
    val assistantMessageID: String = "",
    val callID: String = "",
    @Contextual val structured: Any,
    val content: List<LLMToolContent> = emptyList()
)

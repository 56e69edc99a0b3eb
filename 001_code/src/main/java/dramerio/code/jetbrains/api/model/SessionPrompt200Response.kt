/*
 * Holds a prompt reply with the assistant message and its parts; missing parts decode as an empty
 * list.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionPrompt200Response(
    val info: AssistantMessage,
    val parts: List<Part> = emptyList()
)

/*
 * Serializable prompt text plus optional file and agent lists; absent fields decode to their
 * defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Prompt(
    val text: String = "",
    val files: List<PromptFileAttachment>? = null,
    val agents: List<PromptAgentAttachment>? = null,
)

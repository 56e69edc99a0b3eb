/*
 * Serializable agent attachment with a name and an optional source, both defaulted when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PromptAgentAttachment(
    val name: String = "",
    val source: PromptSource? = null,
)

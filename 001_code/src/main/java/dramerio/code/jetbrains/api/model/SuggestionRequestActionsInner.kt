/*
 * Serializable action: label and prompt default to empty, description to null when omitted.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SuggestionRequestActionsInner(
    val label: String = "",
    val prompt: String = "",
    val description: String? = null,
)

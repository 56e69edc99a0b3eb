/*
 * Serializable record whose start, end and files all default to null when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionMessageAssistantSnapshot(
    val start: String? = null,
    val end: String? = null,
    val files: List<String>? = null,
)

/*
 * Holds serializable timing values for an assistant tool step, where only created is non-null,
 * defaulting to 0.0.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionMessageAssistantToolTime(
    val created: Double = 0.0,
    val ran: Double? = null,
    val completed: Double? = null,
    val pruned: Double? = null
)

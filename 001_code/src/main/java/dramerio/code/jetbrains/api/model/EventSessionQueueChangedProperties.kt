/*
 * Queue-change payload; a missing session ID or queue decodes to empty values.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class EventSessionQueueChangedProperties(
    val sessionID: String = "",
    val queued: List<String> = emptyList(),
)

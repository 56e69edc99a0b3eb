/*
 * Holds the event's "status" JSON field, decoded as an IndexingStatus.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventIndexingStatusProperties(
    @SerialName("status")
    val status: IndexingStatus,
)

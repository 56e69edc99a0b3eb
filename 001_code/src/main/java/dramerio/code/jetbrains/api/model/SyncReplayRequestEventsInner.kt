/*
 * One event entry with ids, a sequence number, a type string and a free-form payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncReplayRequestEventsInner(
    @SerialName("id")
    val id: String = "",
    @SerialName("aggregateID")
    val aggregateID: String = "",
    @SerialName("seq")
    val seq: Long = 0L,
    @SerialName("type")
    val type: String = "",
    @SerialName("data")
    @Contextual
    val `data`: Any,
)

/*
 * Request body pairing a directory with a list of events; the defaults let decoding succeed when
 * either key is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncReplayRequest(
    @SerialName("directory")
    val directory: String = "",
    @SerialName("events")
    val events: List<SyncReplayRequestEventsInner> = emptyList(),
)

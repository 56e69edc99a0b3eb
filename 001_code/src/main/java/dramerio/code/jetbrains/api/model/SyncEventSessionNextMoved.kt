/*
 * Models a kotlinx.serialization sync message whose fixed type tag, optional id and payload map to
 * same-named JSON keys.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextMoved(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextMovedSyncEvent
) {
    
    @Serializable
    enum class Type(val value: String) {
        /**
         * Only accepted type value; decoding any other string fails.
         */
        @SerialName("sync") SYNC("sync");
    }
    
}

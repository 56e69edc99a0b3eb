/*
 * Serializable message pairing an id with a session-deleted sync payload, tagged by a one-value
 * type enum.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionDeleted(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionDeletedSyncEvent
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes this constant encode and decode as the lowercase string sync.
         */
        @SerialName("sync") SYNC("sync");
    }
}

/*
 * Serializable message pairing a one-value type tag and an id, empty when absent, with a nested
 * sync event.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionUpdated(
    val type: Type,
    val id: String = "",
    val syncEvent: SyncEventSessionUpdatedSyncEvent
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialized as "sync", the enum's only value, so other type strings don't map to an
         * entry.
         */
        @SerialName("sync") SYNC("sync")
    }
}

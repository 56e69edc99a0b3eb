/*
 * Serializable payload holding a fixed "sync" type tag, an id and a nested sync-event object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When decoded input lacks "id", it becomes an empty string, while "type" and "syncEvent" must be
 * present.
 */
@Serializable
data class SyncEventSessionNextRevertCleared(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextRevertClearedSyncEvent
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The only accepted type value.
         */
        @SerialName("sync") SYNC("sync");
    }
}

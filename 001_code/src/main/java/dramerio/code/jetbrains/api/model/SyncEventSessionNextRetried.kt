/*
 * Serializable model for a sync event: a type tag, an id, and a nested sync-event payload, read
 * and written as JSON fields.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextRetried (
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextRetriedSyncEvent
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Decoding accepts only the JSON string "sync" for this field; any other string fails.
         */
        @SerialName("sync")
        SYNC("sync")
    }
}

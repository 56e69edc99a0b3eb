/*
 * Describes one kotlinx-serialized message that pairs a syncEvent payload with an id, which
 * decodes as empty when absent, and a type tag.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextToolInputEnded(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextToolInputEndedSyncEvent,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The type field decodes only from the JSON string "sync"; any other value makes
         * deserialization fail.
         */
        @SerialName("sync") SYNC("sync"),
    }
}

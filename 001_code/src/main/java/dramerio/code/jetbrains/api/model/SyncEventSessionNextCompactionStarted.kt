/*
 * Models one compaction-started sync event for kotlinx.serialization, pairing a fixed "type" tag
 * and an optional "id" (defaulted when absent) with a nested syncEvent payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SyncEventSessionNextCompactionStarted
 */
@Serializable
public data class SyncEventSessionNextCompactionStarted(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextCompactionStartedSyncEvent,
) {
    /**
     * Values: sync
     */
    @Serializable
    public enum class Type(public val value: String) {
        /**
         * Only the JSON string "sync" decodes here, so any other "type" value makes decoding fail.
         */
        @SerialName("sync") SYNC("sync");
    }
}

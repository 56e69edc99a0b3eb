/*
 * Serializable data holder pairing a sync-typed tag and optional id with a nested sync event
 * payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventMessagePartRemoved(
    val type: Type,
    val id: String = "",
    val syncEvent: SyncEventMessagePartRemovedSyncEvent
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Written and read as sync through SerialName, which matches the value kept for runtime
         * use.
         */
        @SerialName("sync") SYNC("sync"),
    }
}

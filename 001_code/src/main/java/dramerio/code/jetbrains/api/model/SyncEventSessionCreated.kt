/*
 * Serializable record of a single-value type tag, an optional id and a
 * SyncEventSessionCreatedSyncEvent payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionCreated(
    val type: Type,
    val id: String = "",
    val syncEvent: SyncEventSessionCreatedSyncEvent,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the wire string, and value repeats it for use in code.
         */
        @SerialName("sync") SYNC("sync")
    }
}

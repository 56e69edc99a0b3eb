/*
 * Serializable model for a sync event reporting a removed message, with a single-valued type tag.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventMessageRemoved(
    val type: Type,
    val id: String = "",
    val syncEvent: SyncEventMessageRemovedSyncEvent
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("sync") SYNC("sync");
    }
}

/*
 * Models a serializable sync event message whose type is always "sync", carrying a nested
 * sync-event payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventMessagePartUpdated(
    val type: Type,
    val id: String = "",
    val syncEvent: SyncEventMessagePartUpdatedSyncEvent
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes JSON hold the lowercase "sync", not the constant name.
         */
        @SerialName("sync")
        SYNC("sync");
    }
}

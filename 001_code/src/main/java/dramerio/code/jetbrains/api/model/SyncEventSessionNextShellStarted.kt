/*
 * Kotlinx-serializable model of a sync event that pairs a type tag and id with a nested syncEvent
 * payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextShellStarted(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextShellStartedSyncEvent,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the serialized name of this constant to sync.
         */
        @SerialName("sync") SYNC("sync");
    }

}

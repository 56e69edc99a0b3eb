/*
 * Serializable payload holding a constant sync type tag, an optional id and the nested sync event
 * data.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextModelSwitched (
    val type: Type,

    val id: String = "",

    val syncEvent: SyncEventSessionNextModelSwitchedSyncEvent
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName makes this constant read and write as the string sync.
         */
        @SerialName("sync") SYNC("sync");
    }
}

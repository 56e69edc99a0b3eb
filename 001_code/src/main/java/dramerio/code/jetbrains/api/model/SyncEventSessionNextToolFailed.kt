/*
 * Serializable event record holding a type tag, an id that defaults to empty when absent, and
 * nested sync event data.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextToolFailed(
    @SerialName("type")
    val type: Type,

    @SerialName("id")
    val id: String = "",

    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextToolFailedSyncEvent
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The only constant, which is read from and written as the string sync.
         */
        @SerialName("sync") SYNC("sync"),
    }
}

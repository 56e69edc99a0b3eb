/*
 * Serializable message pairing a fixed "sync" type tag and an optional id, empty when absent, with
 * a nested sync event payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextToolProgress(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextToolProgressSyncEvent
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON string comes from SerialName, not value, and "sync" is the only accepted tag.
         */
        @SerialName("sync") SYNC("sync"),
    }
}

/*
 * A kotlinx-serialization model for a sync event: a type tag, an id that defaults to empty when
 * absent, and a nested event payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextToolCalled(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextToolCalledSyncEvent,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Only the JSON string "sync" decodes to this type.
         */
        @SerialName("sync") SYNC("sync")
    }
}

/*
 * Serializable model of a sync event: a type tag, an optional id and a nested sync event payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextTextEnded (
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "id") val id: String = "",
    @SerialName(value = "syncEvent") val syncEvent: SyncEventSessionNextTextEndedSyncEvent
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so decoding any other type string fails.
         */
        @SerialName("sync") SYNC("sync"),
    }
}

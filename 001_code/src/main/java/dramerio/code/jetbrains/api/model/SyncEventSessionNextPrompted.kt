/*
 * Serializable sync message holding a type tag whose only constant is SYNC, an id that falls back
 * to its default when absent, and a nested event payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextPrompted(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextPromptedSyncEvent
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the serialized text for this constant, separately from the value
         * property.
         */
        @SerialName("sync")
        SYNC("sync")
    }
}

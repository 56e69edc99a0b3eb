/*
 * Kotlinx-serializable record tagged with a fixed "sync" type, an id that may be absent on decode,
 * and a nested syncEvent object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextReasoningEnded (
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextReasoningEndedSyncEvent
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName, not the value property, sets the JSON string for this constant.
         */
        @SerialName("sync")
        SYNC("sync")
    }
}

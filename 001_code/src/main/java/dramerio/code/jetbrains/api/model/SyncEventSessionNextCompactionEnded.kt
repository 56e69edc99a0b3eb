/*
 * Serializable sync message pairing a type tag and an id, empty when absent from input, with a
 * nested event payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextCompactionEnded(
    @SerialName("type")
    val type: Type,

    @SerialName("id")
    val id: String = "",

    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextCompactionEndedSyncEvent,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialization reads this SerialName, not the value property.
         */
        @SerialName("sync")
        SYNC("sync");
    }
}

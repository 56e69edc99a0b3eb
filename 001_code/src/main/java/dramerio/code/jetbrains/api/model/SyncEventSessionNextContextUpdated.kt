/*
 * Serializable envelope pairing an id with a session context sync event, tagged by a type field.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextContextUpdated(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextContextUpdatedSyncEvent,
) {
    @Serializable
    enum class Type(
        val value: String,
    ) {
        /**
         * The SerialName, not the value property, sets the JSON text, so keep both equal.
         */
        @SerialName("sync")
        SYNC("sync"),
    }
}

/*
 * Serializable model pairing a type tag, an id that may be missing on decode, and a nested
 * sync-event payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SyncEventSessionNextAgentSwitched(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextAgentSwitchedSyncEvent,
) {
    @Serializable
    public enum class Type(public val value: String) {
        /**
         * JSON reads and writes this constant as "sync"; value repeats that string for code.
         */
        @SerialName("sync")
        SYNC("sync"),
    }
}

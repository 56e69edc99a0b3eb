/*
 * Serializable event envelope tagged "sync" that pairs an id, which falls back to "" when absent
 * from the input, with its syncEvent payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextTextStarted(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextTextStartedSyncEvent,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Only this constant exists, so a type other than "sync" fails to decode.
         */
        @SerialName("sync") SYNC("sync"),
    };
}

/*
 * Serializable model of a sync event whose type, id and nested payload map to JSON keys through
 * kotlinx serialization, with id optional when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextToolInputStarted(
    /**
     * Event type.
     */
    @SerialName("type") val type: Type,

    @SerialName("id") val id: String = "",

    @SerialName("syncEvent") val syncEvent: SyncEventSessionNextToolInputStartedSyncEvent,
) {

    /**
     * Event type.
     *
     * Values: `sync`
     */
    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only constant, so decoding fails for any other type string.
         */
        @SerialName("sync") SYNC("sync"),
    }
}

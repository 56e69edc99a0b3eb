/*
 * Serializable wrapper pairing a type tag and optional id (empty when absent) with a nested sync
 * event.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextToolSuccess(
    val type: Type,
    val id: String = "",
    @SerialName("syncEvent") val syncEvent: SyncEventSessionNextToolSuccessSyncEvent,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SYNC is the only constant, so decoding rejects any other type string.
         */
        @SerialName("sync") SYNC("sync"),
    }
}

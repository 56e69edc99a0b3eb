/*
 * Models a serializable sync event holding a type tag, an optional id and a required nested sync
 * event payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if type or syncEvent is absent, while a missing id falls back to its default.
 */
@Serializable
data class SyncEventSessionNextRevertStaged(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextRevertStagedSyncEvent,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The JSON string "sync" decodes to this constant.
         */
        @SerialName("sync") SYNC("sync"),
    }
}

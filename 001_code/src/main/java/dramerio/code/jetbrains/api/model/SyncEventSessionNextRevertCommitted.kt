/*
 * Kotlinx-serializable model of a sync event carrying a
 * SyncEventSessionNextRevertCommittedSyncEvent payload, where a missing id decodes as empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextRevertCommitted (
    val type: Type,
    val id: String = "",
    val syncEvent: SyncEventSessionNextRevertCommittedSyncEvent,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Only the JSON string "sync" decodes to this enum.
         */
        @SerialName("sync") SYNC("sync"),
    }
}

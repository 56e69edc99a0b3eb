/*
 * Serializable event model whose type accepts only "sync", carrying an optional id and a nested
 * sync payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextReasoningStarted(val type: Type, val id: String = "", val syncEvent: SyncEventSessionNextReasoningStartedSyncEvent) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Sole constant, so decoding any other type string fails.
         */
        @SerialName("sync") SYNC("sync");
    }
}

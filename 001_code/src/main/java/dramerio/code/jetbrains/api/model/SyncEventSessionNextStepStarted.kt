/*
 * Kotlinx-serializable event record pairing a type tag with a nested sync event payload; id falls
 * back to empty when missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextStepStarted(
    val type: Type,
    val id: String = "",
    val syncEvent: SyncEventSessionNextStepStartedSyncEvent,
) {
    @Serializable
    enum class Type(
        val value: String,
    ) {
        /**
         * SYNC serializes as "sync", the only type value decoding accepts.
         */
        @SerialName("sync") SYNC("sync"),
    }
}

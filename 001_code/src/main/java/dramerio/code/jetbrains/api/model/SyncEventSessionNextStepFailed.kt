/*
 * Serializable model pairing a "sync" type tag and an optional id with the nested sync event
 * payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextStepFailed(
    val type: Type,
    val id: String = "",
    val syncEvent: SyncEventSessionNextStepFailedSyncEvent
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON matching uses this serial name, not the value property.
         */
        @SerialName("sync")
        SYNC("sync"),
    }
}

/*
 * Models a kotlinx-serialized sync event with an id that defaults to empty when absent, plus a
 * nested event payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextStepEnded(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextStepEndedSyncEvent
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The single constant, so decoding accepts only "sync" in the type field.
         */
        @SerialName("sync") SYNC("sync")
    }
}

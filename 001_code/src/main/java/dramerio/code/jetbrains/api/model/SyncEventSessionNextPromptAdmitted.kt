/*
 * Holds a serializable sync message made of a type tag, an id that may be absent from input, and
 * the admitted-prompt event payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextPromptAdmitted(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("syncEvent")
    val syncEvent: SyncEventSessionNextPromptAdmittedSyncEvent,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encoded and decoded as the string "sync" through SerialName.
         */
        @SerialName("sync") SYNC("sync");
    }
}

/*
 * Serializable model for a message-updated sync event; the id field defaults to empty when the
 * input omits it.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 消息更新事件
@Serializable
data class SyncEventMessageUpdated(
    val type: Type,
    val id: String = "",
    val syncEvent: SyncEventMessageUpdatedSyncEvent
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Lets JSON "sync" decode to SYNC.
         */
        @SerialName("sync")
        SYNC("sync"),
    }
}

/*
 * Decodes a session-updated sync event, where id, seq and aggregateID default when absent but type
 * and data are required.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionUpdatedSyncEvent(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("seq")
    val seq: Double = 0.0,
    @SerialName("aggregateID")
    val aggregateID: String = "",
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf4Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * This is the only entry, so under default Json settings any other type string fails
         * decoding.
         */
        @SerialName("session.updated.1") SESSION_PERIOD_UPDATED_PERIOD1("session.updated.1"),
    }
}

package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sync record of a deleted session; like the created and updated ones it carries the session.
 */
@Serializable
data class SyncEventSessionDeletedSyncEvent(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("seq")
    val seq: Double = 0.0,
    @SerialName("aggregateID")
    val aggregateID: String = "",
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf4Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("session.deleted.1") SESSION_PERIOD_DELETED_PERIOD1("session.deleted.1"),
    }
}

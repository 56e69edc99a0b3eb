/*
 * Serializable sync event: required type tag and payload, with id, seq and aggregateID defaulting
 * to empty or zero when missing on decode.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextShellStartedSyncEvent(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val id: String = "",
    @SerialName("seq")
    val seq: Double = 0.0,
    @SerialName("aggregateID")
    val aggregateID: String = "",
    @SerialName("data")
    val data: GlobalEventPayloadAnyOf18Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Sole constant, so decoding any other type string fails.
         */
        @SerialName("session.next.shell.started.1") SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_STARTED_PERIOD1("session.next.shell.started.1");
    }
}

/*
 * Models a serializable sync event whose type field holds one fixed discriminator string and whose
 * data field carries the shell-ended payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Since type and data lack defaults, decoding fails when either is absent; missing id, seq or
 * aggregateID decode as empty strings or 0.0.
 */
@Serializable
public data class SyncEventSessionNextShellEndedSyncEvent(
    @SerialName("type")
    val type: Type,
    @SerialName("id")
    val `id`: kotlin.String = "",
    @SerialName("seq")
    val seq: kotlin.Double = 0.0,
    @SerialName("aggregateID")
    val aggregateID: kotlin.String = "",
    @SerialName("data")
    val `data`: GlobalEventPayloadAnyOf19Properties,
) {
    /**
     * Values: SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_ENDED_PERIOD1
     */
    @Serializable
    public enum class Type(public val value: kotlin.String) {
        /**
         * JSON must contain this serial name rather than the constant's name.
         */
        @SerialName(value = "session.next.shell.ended.1")
        SESSION_PERIOD_NEXT_PERIOD_SHELL_PERIOD_ENDED_PERIOD1("session.next.shell.ended.1"),
    }
}

/*
 * Defines five agent states keyed by lowercase wire names, with a companion that converts to and
 * from that text.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 *
 *
 * Values: idle, busy, retry, offline, waiting
 */
@Serializable
public enum class AgentManagerFilterState(public val value: kotlin.String) {

    @SerialName(value = "idle")
    IDLE("idle"),

    @SerialName(value = "busy")
    BUSY("busy"),

    @SerialName(value = "retry")
    RETRY("retry"),

    @SerialName(value = "offline")
    OFFLINE("offline"),

    @SerialName(value = "waiting")
    WAITING("waiting");

    /**
     * encode and decode both rely on this returning the wire value.
     */
    override fun toString(): kotlin.String = value

    public companion object {

        /**
         * BUSY gives "busy"; any non-enum input, strings included, gives null.
         */
        public fun encode(data: Any?): kotlin.String? = if (data is AgentManagerFilterState) "$data" else null

        public fun decode(data: Any?): AgentManagerFilterState? = if (data == null) null else {
            val normalizedData = "$data".lowercase()
            // Matches by identity or by case-insensitive text, so "Busy" gives BUSY; an unknown
            // value gives null.
            entries.firstOrNull { data === it || normalizedData == "$it".lowercase() }
        }
    }
}

/*
 * Describes a session turn opening as a JSON-serializable event; decoding may omit "id" but needs
 * "type" and "properties".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Session turn has opened
 */


@Serializable

data class EventSessionTurnOpen (

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: EventSessionTurnOpen.Type,

    @SerialName(value = "properties")
    val properties: SyncStealRequest

) {

    /**
     * Values: SESSION_PERIOD_TURN_PERIOD_OPEN
     */
    @Serializable
    
    enum class Type(val value: kotlin.String) {
                /**
                 * The serial name sets the JSON string, so a "type" with any other text does not
                 * decode; value holds the same string for use in code.
                 */
                @SerialName(value = "session.turn.open") SESSION_PERIOD_TURN_PERIOD_OPEN("session.turn.open");

    }

}

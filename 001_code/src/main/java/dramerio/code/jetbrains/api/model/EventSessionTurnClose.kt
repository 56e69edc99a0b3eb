/*
 * Serializable event for closing a session turn, carrying an id that defaults to empty, a type tag
 * and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionTurnClose(val id:String = "", val type: Type, val properties:EventSessionTurnCloseProperties) {

    /**
     * * Values: SESSION_PERIOD_TURN_PERIOD_CLOSE
     */
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * Decoding accepts only this serial name as the type; encoding writes it.
         */
        @SerialName(value = "session.turn.close") SESSION_PERIOD_TURN_PERIOD_CLOSE("session.turn.close");
    }
}

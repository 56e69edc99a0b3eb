/*
 * Serializable event model that pairs an optional id with a single allowed type tag and a
 * properties payload, read and written through kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * EventSessionNextAgentSwitched
 */

@Serializable
data class EventSessionNextAgentSwitched (

    val id: kotlin.String = "",

    val type: Type,

    val properties: GlobalEventPayloadAnyOf11Properties

) {

    /**
    * Values: SESSION_PERIOD_NEXT_PERIOD_AGENT_PERIOD_SWITCHED
    */

    @Serializable
    enum class Type(val value: kotlin.String) {

        /**
         * Because this is the only constant, decoding with default settings rejects any other type
         * string, and its serial name matches the value field.
         */
        @SerialName(value = "session.next.agent.switched") SESSION_PERIOD_NEXT_PERIOD_AGENT_PERIOD_SWITCHED("session.next.agent.switched");

    }

}

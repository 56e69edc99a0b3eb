/*
 * Models a serializable session event as a fixed type tag plus a properties payload, with the id
 * optional in decoded input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextRetried1(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf36Properties,
) {

    /**
     * * `session.next.retried` - session.next.retried
     *
     * Values: SESSION_PERIOD_NEXT_PERIOD_RETRIED
     */
    @Serializable
    enum class Type(val value: kotlin.String){
        /**
         * This is the only constant, so decoding any other type string fails.
         */
        @SerialName(value = "session.next.retried") SESSION_PERIOD_NEXT_PERIOD_RETRIED("session.next.retried");
    }
}

/*
 * Holds a serializable event: an id, a fixed type tag and a GlobalEventPayloadAnyOf34Properties
 * payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextToolSuccess1 (

    @SerialName(value = "id")
    val id: kotlin.String = "",

    @SerialName(value = "type")
    val type: Type,

    @SerialName(value = "properties")
    val properties: GlobalEventPayloadAnyOf34Properties

) {

    @Serializable
    enum class Type(val value: kotlin.String) {

        /**
         * This is the only constant, so decoding accepts only "session.next.tool.success" as the
         * type, and any other string fails.
         */
        @SerialName(value = "session.next.tool.success") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_SUCCESS("session.next.tool.success");
    }

}

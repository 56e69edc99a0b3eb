/*
 * Maps one event payload variant to and from JSON, with a fixed type tag, an id and a nested
 * properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id falls back to an empty string when the key is absent, while type and properties have no
 * defaults and must be present to decode.
 */
@Serializable

data class GlobalEventPayloadAnyOf34 (

    @SerialName(value = "id") val id: kotlin.String = "",

    @SerialName(value = "type") val type: Type,

    @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf34Properties

) {

    /**
     * Values: SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_SUCCESS
     */
    @Serializable

    enum class Type(val value: kotlin.String){

        /**
         * This is the only constant, so decoding any other type string fails.
         */
        @SerialName(value = "session.next.tool.success") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_SUCCESS("session.next.tool.success");

    }

}

/*
 * Holds a serializable event payload that kotlinx.serialization maps to and from JSON: an id, a
 * fixed type tag and a properties object.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing "id" decodes as an empty string, but "type" and "properties" have no defaults and must
 * be present.
 */
@Serializable
data class GlobalEventPayloadAnyOf35 (

    @SerialName("id")
    val id: kotlin.String = "",

    @SerialName("type")
    val type: Type,

    @SerialName("properties")
    val properties: GlobalEventPayloadAnyOf35Properties

) {

    /**
     * Values: SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_FAILED
     */
    @Serializable
    enum class Type(val value: kotlin.String){
        /**
         * This is the only constant, so decoding accepts only the exact string
         * "session.next.tool.failed" for "type".
         */
        @SerialName(value = "session.next.tool.failed") SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_FAILED("session.next.tool.failed");
    }

}

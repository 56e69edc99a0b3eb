/*
 * Holds one event for kotlinx serialization; `id` may be absent from input, and `type` allows only
 * one tag.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMcpAuthUrl(
    @SerialName("id") val id: kotlin.String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: GlobalEventPayloadAnyOf71Properties
) {

    @Suppress("EnumEntryName")
    @Serializable
    enum class Type(val value: kotlin.String) {

        /**
         * `SerialName` makes the dotted string the encoded form, so any other tag fails to decode.
         */
        @SerialName(value = "mcp.auth.url") MCP_PERIOD_AUTH_PERIOD_URL("mcp.auth.url"),
    }
}

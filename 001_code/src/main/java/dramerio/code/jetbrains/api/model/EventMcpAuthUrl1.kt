/*
 * Serializable event model that pairs an optional id, a single fixed type tag and a typed
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventMcpAuthUrl1(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf71Properties,
) {
    @Serializable
    enum class Type(
        val value: String,
    ) {
        /**
         * SerialName makes the serialized form of this constant the tag string instead of the
         * constant's name.
         */
        @SerialName("mcp.auth.url") MCP_PERIOD_AUTH_PERIOD_URL("mcp.auth.url"),
    }
}

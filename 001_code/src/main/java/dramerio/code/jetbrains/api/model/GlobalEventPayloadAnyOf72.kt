/*
 * Serializable event payload whose single-valued type tag accompanies properties reused from the
 * AnyOf71 properties type.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf72(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf71Properties,
) {
    /**
     * Kotlinx decoding rejects any type string other than the one this constant is mapped to.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("mcp.auth.url")
        MCP_PERIOD_AUTH_PERIOD_URL("mcp.auth.url")
    }
}

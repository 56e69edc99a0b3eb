/*
 * Holds one MCP server entry decoded with kotlinx.serialization, where the type tag says local or
 * remote and absent keys fall back to defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The type key has no default, so decoding fails without it; a missing command becomes empty,
 * enabled false, url empty, and the rest null.
 */
@Serializable
data class ConfigMcpValue(
    @SerialName("type") val type: Type,
    @SerialName("command") val command: List<String> = emptyList(),
    @SerialName("enabled") val enabled: Boolean = false,
    @SerialName("url") val url: String = "",
    @SerialName("environment") val environment: Map<String,String>? = null,
    @SerialName("env") val env: Map<String,String>? = null,
    @SerialName("timeout") val timeout: Long? = null,

    @SerialName("headers") val headers: Map<String,String>? = null,
    @SerialName("oauth") val oauth: McpRemoteConfigOauth? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName, not the value property, sets the JSON text for each constant.
         */
        @SerialName("local")
        LOCAL("local"),
        @SerialName("remote")
        REMOTE("remote");
    }
}

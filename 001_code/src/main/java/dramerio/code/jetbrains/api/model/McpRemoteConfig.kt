/*
 * Holds serializable settings for a remote MCP server; only type is required, url defaults to
 * empty and the other fields to null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class McpRemoteConfig(
    val type: Type,
    val url: String = "",
    val enabled: Boolean? = null,
    val headers: Map<String, String>? = null,
    val oauth: McpRemoteConfigOauth? = null,
    val timeout: Long? = null
) {
    @kotlinx.serialization.Serializable
    enum class Type(val value: String) {
        /**
         * Encoded and decoded as "remote", matching value.
         */
        @SerialName("remote")
        REMOTE("remote")
    }
}

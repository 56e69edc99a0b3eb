/*
 * Declares a request payload that kotlinx.serialization maps to JSON keys: a command list for a
 * local server, or a URL with headers and OAuth for a remote one.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted keys still decode, because every field except type has a default.
 */
@Serializable
data class McpAddRequestConfig(
    @SerialName("type")
    val type: Type,
    @SerialName("command")
    val command: List<String> = emptyList(),
    @SerialName("url")
    val url: String = "",
    @SerialName("environment")
    val environment: Map<String, String>? = null,
    @SerialName("env")
    val env: Map<String, String>? = null,
    @SerialName("enabled")
    val enabled: Boolean? = null,
    @SerialName("timeout")
    val timeout: Long? = null,
    @SerialName("headers")
    val headers: Map<String, String>? = null,
    @SerialName("oauth")
    val oauth: McpRemoteConfigOauth? = null
) {
    /**
     * Encoding uses the SerialName strings, and value carries the same text.
     */
    @Serializable
    enum class Type(val value: String) {
        @SerialName("local")
        LOCAL("local"),

        @SerialName("remote")
        REMOTE("remote"),
    }
}

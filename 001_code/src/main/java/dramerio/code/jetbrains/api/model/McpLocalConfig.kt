/*
 * Describes a serializable local MCP server entry: a command list, two optional environment maps
 * under separate keys, and optional enabled flag and timeout.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Local MCP server config.
 */
@Serializable
data class McpLocalConfig(
    @SerialName("type")
    val type: Type,
    @SerialName("command")
    val command: List<String> = emptyList(),
    @SerialName("environment")
    val environment: Map<String, String>? = null,
    @SerialName("env")
    val env: Map<String, String>? = null,
    @SerialName("enabled")
    val enabled: Boolean? = null,
    @SerialName("timeout")
    val timeout: Long? = null,
) {
    /**
     * The JSON form of each constant comes from its SerialName, not from the value property.
     */
    @Serializable
    enum class Type(val value: String) {
        /**
         * "local" is the only type string this enum decodes.
         */
        @SerialName("local")
        LOCAL("local"),
    }
}

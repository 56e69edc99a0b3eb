/*
 * Serializable body pairing a name, empty when its key is absent, with McpAddRequestConfig
 * settings.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class McpAddRequest(
    @SerialName("name")
    val name: String = "",
    @SerialName("config")
    val config: McpAddRequestConfig,
)

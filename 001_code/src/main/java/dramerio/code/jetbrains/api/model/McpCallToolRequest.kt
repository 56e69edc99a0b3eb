package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tool call request
 *
 * @property server Server name registered in the plugin
 * @property name Tool name
 * @property arguments Arguments to pass to the tool; include only fields required by the schema; optional values may be null
 */
@Serializable
data class McpCallToolRequest (
    @SerialName(value = "server") val server: String = "",
    @SerialName(value = "name") val name: String = "",
    @SerialName(value = "arguments") @Contextual val arguments: Any? = null
)

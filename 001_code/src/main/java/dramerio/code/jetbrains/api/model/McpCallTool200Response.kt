package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Execution result
 *
 * @property content A list of output contents (e.g., text, image)
 * @property isError Whether the execution ended in an error
 * @property structuredContent If a schema exists, structured data that matches it
 */
@Serializable
data class McpCallTool200Response (
    @SerialName(value = "content") val content: List<@Contextual Any?> = emptyList(),
    @SerialName(value = "isError") val isError: Boolean? = null,
    @SerialName(value = "structuredContent") @Contextual val structuredContent: Any? = null
)

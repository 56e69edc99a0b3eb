/*
 * Serializable body with a code string that decodes as empty when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class McpAuthCallbackRequest(
    @SerialName("code")
    val code: String = "",
)

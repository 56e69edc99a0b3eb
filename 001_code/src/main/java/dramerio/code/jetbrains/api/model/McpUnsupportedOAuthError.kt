/*
 * Serializable error body with a single "error" string field, which is optional when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class McpUnsupportedOAuthError(
    @SerialName("error")
    val error: String = ""
)

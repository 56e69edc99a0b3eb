/*
 * Serializable error payload whose "_tag" field must hold the one Tag constant; name and message
 * fall back to empty strings when missing from input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Error when an MCP server isn't found.
 */
@Serializable
data class McpServerNotFoundError(
    @SerialName("_tag") val tag: Tag,
    val name: String = "",
    val message: String = "",
) {
    @Serializable
    public enum class Tag(public val value: kotlin.String) {
        /**
         * SerialName keeps the encoded tag text equal to the value property.
         */
        @kotlinx.serialization.SerialName("McpServerNotFoundError")
        MCP_SERVER_NOT_FOUND_ERROR("McpServerNotFoundError");
    }

}

/*
 * Holds one serializable success flag, which decodes as false when its field is missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class McpAuthRemove200Response(
    val success: Boolean = false
)

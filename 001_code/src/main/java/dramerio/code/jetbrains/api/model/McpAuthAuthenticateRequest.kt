/*
 * Serializable body with one optional external flag, null when its key is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class McpAuthAuthenticateRequest(
    @SerialName("external")
    val external: Boolean? = null,
)

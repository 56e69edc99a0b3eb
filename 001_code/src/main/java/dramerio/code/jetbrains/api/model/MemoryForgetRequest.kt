/*
 * JSON request body with a query, which is empty if absent, and a sessionID that is null if
 * missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemoryForgetRequest(
    @SerialName("query")
    val query: String = "",
    @SerialName("sessionID")
    val sessionID: String? = null
)

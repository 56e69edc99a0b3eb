/*
 * Serializable error payload whose code and message fall back to empty strings when missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemoryApiClientErrorData(
    @SerialName("code")
    val code: String = "",
    @SerialName("message")
    val message: String = ""
)

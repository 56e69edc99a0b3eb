/*
 * Holds a serializable needs_auth status payload with an optional error message that is null when
 * absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MCPStatusNeedsAuth(
    @SerialName("status")
    val status: Status,
    @SerialName("error")
    val error: String? = null,
) {
    @Serializable
    enum class Status(val value: String) {
        /**
         * This is the only constant, so status can hold no other value.
         */
        @SerialName("needs_auth") NEEDS_AUTH("needs_auth")
    }
}

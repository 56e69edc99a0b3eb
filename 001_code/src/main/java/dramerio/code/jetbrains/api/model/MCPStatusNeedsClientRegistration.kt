/*
 * Holds a serializable needs_client_registration status payload; a missing error decodes as an
 * empty string, not null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MCPStatusNeedsClientRegistration(
    @SerialName("status")
    val status: Status,
    @SerialName("error")
    val error: String = "",
) {
    @Serializable
    enum class Status(val value: String) {
        /**
         * This is the only constant, so status has no other value.
         */
        @SerialName("needs_client_registration") NEEDS_CLIENT_REGISTRATION("needs_client_registration")
    }
}

/*
 * Serializable status record whose status can only be needs_client_registration, plus an error
 * text.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MCPStatus(
  @SerialName("status")
  val status: Status,
  @SerialName("error")
  val error: String = "",
) {
  @Serializable
  enum class Status(val value: String) {
    @SerialName("needs_client_registration")
    NEEDS_CLIENT_REGISTRATION("needs_client_registration"),
  }
}

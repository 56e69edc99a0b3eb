/*
 * Serializable status record whose only allowed status is connected; serialization uses the
 * @SerialName name, not the value field.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MCPStatusConnected(@SerialName("status") val status: Status) {
  @Serializable
  enum class Status(val value: String) {
    @SerialName("connected")
    CONNECTED("connected"),
  }
}

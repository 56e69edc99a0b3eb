/*
 * Carries one event payload's properties for kotlinx.serialization; reason must be present when
 * decoding, while absent timestamp, sessionID and messageID take their defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf37Properties(
  @SerialName("timestamp")
  val timestamp: Double = 0.0,
  @SerialName("sessionID")
  val sessionID: String = "",
  @SerialName("messageID")
  val messageID: String = "",
  @SerialName("reason")
  val reason: Reason,
) {

  /**
   * Serialized by its SerialName strings; value holds the same text.
   */
  @Serializable
  enum class Reason(val value: String) {
    @SerialName("auto") AUTO("auto"),
    @SerialName("manual") MANUAL("manual");
  }

}

/*
 * Models a step-start message part for kotlinx serialization; missing string fields decode as
 * empty and a missing snapshot as null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StepStartPart(
  @SerialName("id")
  val id: String = "",
  @SerialName("sessionID")
  val sessionID: String = "",
  @SerialName("messageID")
  val messageID: String = "",
  @SerialName("type")
  val type: Type,
  @SerialName("snapshot")
  val snapshot: String? = null
) {
  @Serializable
  enum class Type(val value: String) {
    /**
     * Type has no default, so decoding requires this exact "step-start" tag to be present.
     */
    @SerialName("step-start")
    STEP_START("step-start");
  }
}

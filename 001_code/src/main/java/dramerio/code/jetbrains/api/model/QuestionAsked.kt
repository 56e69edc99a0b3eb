/*
 * Describes one serializable event whose type tag can only take the single value below, carrying a
 * required payload plus optional metadata, durability and location.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class QuestionAsked(
  @SerialName("id")
  val id: String = "",
  @SerialName("type")
  val type: Type,
  @SerialName("data")
  val data: GlobalEventPayloadAnyOf77Properties,
  @SerialName("metadata")
  @Contextual
  val metadata: Any? = null,
  @SerialName("durable")
  val durable: SessionNextAgentSwitchedDurable? = null,
  @SerialName("location")
  val location: LocationRef? = null,
) {
  @Serializable
  public enum class Type(public val value: String) {
    /**
     * SerialName sets the wire tag, and value repeats it for code that needs the raw string.
     */
    @SerialName("question.asked")
    QUESTION_PERIOD_ASKED("question.asked"),
  }
}

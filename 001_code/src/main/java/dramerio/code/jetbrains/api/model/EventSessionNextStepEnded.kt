/*
 * Models one serialized event whose type tag is always "session.next.step.ended", carrying an id
 * and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextStepEnded(
  @SerialName("id")
  val id: String = "",
  @SerialName("type")
  val type: Type,
  @SerialName("properties")
  val properties: GlobalEventPayloadAnyOf21Properties
) {
  @Serializable
  enum class Type(val value: String) {
    /**
     * The serialized type text must match this exactly; since this is the only constant, any other
     * type value fails to decode.
     */
    @SerialName("session.next.step.ended")
    SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_ENDED("session.next.step.ended"),
  }
}

/*
 * Serializable event holding an id, a one-value type tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class EventSessionNextStepEnded1(
  val id: String = "",
  val type: Type,
  val properties: GlobalEventPayloadAnyOf21Properties,
) {
  @Serializable
  enum class Type(val value: String) {
    /**
     * SerialName puts the dotted string, not the constant name, on the wire.
     */
    @SerialName("session.next.step.ended") SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_ENDED("session.next.step.ended");
  }
}

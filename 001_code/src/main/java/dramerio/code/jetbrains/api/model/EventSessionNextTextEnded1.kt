/*
 * Models a kotlinx-serializable event with an id, a single-valued type and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextTextEnded1 (
  @SerialName(value = "id")
  val id: String = "",

  @SerialName(value = "type")
  val type: Type,

  @SerialName(value = "properties")
  val properties: GlobalEventPayloadAnyOf25Properties,
) {

  @Serializable
  enum class Type(val value: String) {
    /**
     * This is the only accepted type string, so decoding any other value fails.
     */
    @SerialName(value = "session.next.text.ended") SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_ENDED("session.next.text.ended"),
  }
}

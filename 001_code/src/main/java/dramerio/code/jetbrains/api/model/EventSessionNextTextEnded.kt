/*
 * Decodes one event message from the JSON keys id, type and properties; a missing id becomes an
 * empty string, while type and properties must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextTextEnded (

  @SerialName("id")
  val id: String = "",

  @SerialName("type")
  val type: Type,

  @SerialName("properties")
  val properties: GlobalEventPayloadAnyOf25Properties

) {

  @Serializable
  enum class Type(val value: String) {

    /**
     * The JSON must carry exactly this string as the type value.
     */
    @SerialName(value = "session.next.text.ended")
    SESSION_PERIOD_NEXT_PERIOD_TEXT_PERIOD_ENDED("session.next.text.ended");
  }
}

/*
 * Serializable event pairing an id with a type tag and a properties payload, read from matching
 * JSON keys.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionDrained(
  @SerialName("id") val id: String = "",
  @SerialName("type") val type: Type,
  @SerialName("properties") val properties: GlobalEventPayloadAnyOf91Properties,
) {

  @Serializable
  enum class Type(val value: String) {
    /**
     * The sole entry, so only "session.drained" decodes as a type.
     */
    @SerialName("session.drained") SESSION_PERIOD_DRAINED("session.drained")
  }
}

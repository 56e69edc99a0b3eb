/*
 * Serializable event whose type tag can only be session.next.model.switched, carrying an id and a
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextModelSwitched(
  @SerialName(value = "id") val id: String = "",
  @SerialName(value = "type") val type: Type,
  @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf12Properties
) {
  @Serializable
  enum class Type(val value: String) {
    /**
     * Any other type string fails to decode, since this is the only entry.
     */
    @SerialName(value = "session.next.model.switched")
    @Suppress("EnumEntryName")
    SESSION_PERIOD_NEXT_PERIOD_MODEL_PERIOD_SWITCHED("session.next.model.switched");
  }
}

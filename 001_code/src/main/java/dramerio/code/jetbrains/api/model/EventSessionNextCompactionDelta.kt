/*
 * Models a serializable event tagged session.next.compaction.delta, carrying an id and a
 * properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionNextCompactionDelta(
  val id: String = "",
  val type: Type,
  val properties: GlobalEventPayloadAnyOf16Properties,
) {

  @Serializable
  enum class Type(val value: String) {

    @SerialName(value = "session.next.compaction.delta")
    SESSION_PERIOD_NEXT_PERIOD_COMPACTION_PERIOD_DELTA("session.next.compaction.delta"),
  }
}

/*
 * Serializable event record in which type and data are required when decoding, while id, seq and
 * aggregateID fall back to empty or zero defaults.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventSessionNextStepFailedSyncEvent (

  @SerialName(value = "type")
  val type: Type,

  @SerialName(value = "id")
  val id: String = "",

  @SerialName(value = "seq")
  val seq: Double = 0.0,

  @SerialName(value = "aggregateID")
  val aggregateID: String = "",

  @SerialName(value = "data")
  val data: GlobalEventPayloadAnyOf22Properties

) {

  @Serializable
  enum class Type (val value: String) {

    /**
     * JSON carries this SerialName string, not the enum constant name.
     */
    @SerialName(value = "session.next.step.failed.2") SESSION_PERIOD_NEXT_PERIOD_STEP_PERIOD_FAILED_PERIOD2("session.next.step.failed.2");

  }

}

/*
 * Describes a JSON sync event for an updated message; id, seq and aggregateID fall back to
 * defaults when absent, while type and data must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncEventMessageUpdatedSyncEvent (

  @SerialName("type") val type: Type,
  @SerialName("id") val id: String = "",
  @SerialName("seq") val seq: Double = 0.0,
  @SerialName("aggregateID") val aggregateID: String = "",
  @SerialName("data") val data: GlobalEventPayloadAnyOf7Properties,
) {

  @Serializable
  enum class Type(val value: String) {
    /**
     * The wire tag is the only accepted value, so decoding rejects any other type string.
     */
    @SerialName("message.updated.1") MESSAGE_PERIOD_UPDATED_PERIOD1("message.updated.1"),
  }

}

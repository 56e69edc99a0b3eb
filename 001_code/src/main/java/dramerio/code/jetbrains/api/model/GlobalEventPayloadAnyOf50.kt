/*
 * Serializable event payload with an id, properties and a type that can only be the
 * permission.v2.asked variant.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf50(
  val id: String = "",
  val type: Type,
  val properties: GlobalEventPayloadAnyOf50Properties,
) {
  @Serializable
  enum class Type(
    val value: String,
  ) {
    /**
     * SerialName sets the JSON string for this constant, so decoding any other type string fails.
     */
    @SerialName("permission.v2.asked")
    PERMISSION_PERIOD_V2_PERIOD_ASKED("permission.v2.asked")
  }
}

/*
 * Serializable event payload with an id, a type tag and nested properties; a missing id decodes as
 * empty.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf58(
  @SerialName("id")
  val id: String = "",

  @SerialName("type")
  val type: Type,

  @SerialName("properties")
  val properties: GlobalEventPayloadAnyOf58Properties,
) {

  @Serializable
  enum class Type(val value: String) {
    /**
     * Only the JSON string pty.deleted decodes into Type.
     */
    @SerialName(value = "pty.deleted")
    PTY_PERIOD_DELETED("pty.deleted"),
  }

}

/*
 * Holds a serialized pty-deletion event: a fixed type tag, a required payload, and optional
 * metadata, durability and location.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing id decodes as empty, but type and data must be present; metadata needs a contextual
 * serializer in the module.
 */
@Serializable
data class PtyDeleted(
  @SerialName("id")
  val id: String = "",
  @SerialName("type")
  val type: Type,
  @SerialName("data")
  val `data`: GlobalEventPayloadAnyOf58Properties,
  @SerialName("metadata")
  @Contextual
  val metadata: Any? = null,
  @SerialName("durable")
  val durable: SessionNextAgentSwitchedDurable? = null,
  @SerialName("location")
  val location: LocationRef? = null,
) {
  @Serializable
  enum class Type(
    val `value`: String,
  ) {
    /**
     * This is the only constant, so any other type string fails to decode.
     */
    @SerialName("pty.deleted")
    PTY_PERIOD_DELETED("pty.deleted"),
  }
}

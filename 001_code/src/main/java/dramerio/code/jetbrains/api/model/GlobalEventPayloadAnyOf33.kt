/*
 * Models one global event payload variant: an id defaulting to empty, a fixed type tag and
 * required properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalEventPayloadAnyOf33(
  @SerialName("id")
  public val `id`: String = "",
  @SerialName("type")
  public val type: Type,
  @SerialName("properties")
  public val properties: GlobalEventPayloadAnyOf33Properties,
) {
  @Serializable
  public enum class Type(
    public val `value`: String,
  ) {
    /**
     * Only this wire string decodes into Type; other strings fail deserialization.
     */
    @SerialName(value = "session.next.tool.progress")
    SESSION_PERIOD_NEXT_PERIOD_TOOL_PERIOD_PROGRESS("session.next.tool.progress"),
  }
}

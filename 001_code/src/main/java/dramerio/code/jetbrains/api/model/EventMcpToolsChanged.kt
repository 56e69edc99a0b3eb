/*
 * Models a serializable event whose JSON type field can only be "mcp.tools.changed"; the id
 * defaults to empty when absent, while type and properties must be supplied.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event reporting that the MCP tools have changed.
 */
@Serializable
public data class EventMcpToolsChanged(
  @SerialName(value = "id") public val id: String = "",
  @SerialName(value = "type") public val type: EventMcpToolsChanged.Type,
  @SerialName(value = "properties") public val properties: GlobalEventPayloadAnyOf70Properties
) {
  /**
   * Values: MCP_PERIOD_TOOLS_PERIOD_CHANGED(mcp&#x2E;tools&#x2E;changed)
   */
  @Serializable
  public enum class Type(
    public val `value`: String
  ) {
    /**
     * SerialName sets the dotted string used in JSON; the constructor value repeats it, so code
     * can read the same text without going through the serializer.
     */
    @SerialName(value = "mcp.tools.changed")
    MCP_PERIOD_TOOLS_PERIOD_CHANGED("mcp.tools.changed"),
  }
}

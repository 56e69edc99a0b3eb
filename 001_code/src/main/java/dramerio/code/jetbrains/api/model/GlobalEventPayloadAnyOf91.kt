/*
 * Holds a kotlinx.serialization event payload with an id, a type tag and nested properties; type
 * and properties are required, while a missing id decodes as an empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalEventPayloadAnyOf91(

    @SerialName("id")
    public val id: String = "",

    @SerialName("type")
    public val type: Type,

    @SerialName("properties")
    public val properties: GlobalEventPayloadAnyOf91Properties
) {

  /**
   * 
   *
   * Values: SESSION_PERIOD_DRAINED
   */
  @Serializable
  public enum class Type(
    public val value: String
  ) {
    /**
     * This is the only constant, so "session.drained" is the only type string that decodes.
     */
    @SerialName(value = "session.drained")
    SESSION_PERIOD_DRAINED("session.drained"),
  }
}

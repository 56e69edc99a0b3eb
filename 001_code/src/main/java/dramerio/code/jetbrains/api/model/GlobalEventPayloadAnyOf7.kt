/*
 * Serializable event payload carrying an id, a type that can only be "message.updated", and its
 * properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GlobalEventPayloadAnyOf7(
    @SerialName("id")
    public val id: String = "",
    @SerialName("type")
    public val type: Type,
    @SerialName("properties")
    public val properties: GlobalEventPayloadAnyOf7Properties) {
  @Serializable
  public enum class Type(public val value: String) {
    /**
     * The JSON text comes from SerialName, not from the constant name or its value field.
     */
    @SerialName("message.updated")
    MESSAGE_PERIOD_UPDATED("message.updated"),
  }
}

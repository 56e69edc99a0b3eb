/*
 * Serializable event with an id, a one-value type tag and a properties payload; a missing id
 * decodes as empty, while type and properties are required.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventIntegrationConnectionUpdated1(
  @SerialName("id")
  val id: String = "",
  @SerialName("type")
  val type: Type,
  @SerialName("properties")
  val properties: GlobalEventPayloadAnyOf2Properties,
) {
  @Serializable
  enum class Type(val value: String) {
    /**
     * Only this exact string decodes to the constant, so input with any other type fails.
     */
    @SerialName("integration.connection.updated")
    INTEGRATION_PERIOD_CONNECTION_PERIOD_UPDATED("integration.connection.updated"),
  }
}

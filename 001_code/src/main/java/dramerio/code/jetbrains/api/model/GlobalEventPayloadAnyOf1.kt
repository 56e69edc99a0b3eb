/*
 * Serializable event payload whose type field accepts only "integration.updated", with untyped
 * properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing id decodes as an empty string, and properties needs a contextual serializer registered
 * at runtime.
 */
@Serializable
public data class GlobalEventPayloadAnyOf1(
  val id: String = "",
  val type: Type,
  @Contextual
  val properties: Any
) {
  @Serializable
  public enum class Type(public val `value`: String) {
    @SerialName("integration.updated")
    INTEGRATION_PERIOD_UPDATED("integration.updated")
  }
}

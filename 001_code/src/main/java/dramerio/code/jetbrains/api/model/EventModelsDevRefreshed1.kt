/*
 * Serializable event with an id defaulting to empty, a fixed type tag, and free-form properties
 * that need a contextual serializer registered at runtime.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventModelsDevRefreshed1(
  @SerialName("id")
  val id: String = "",
  @SerialName("type")
  val type: Type,
  @SerialName("properties")
  @Contextual
  val properties: Any
) {
  @Serializable
  enum class Type(val value: String) {
    /**
     * JSON carries this serial name, not the constant's name.
     */
    @SerialName(value = "models-dev.refreshed")
    MODELS_DEV_PERIOD_REFRESHED(value = "models-dev.refreshed"),
  }
}

/*
 * Serializable event with a single-value type tag and a properties payload; a missing id decodes
 * to its default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class EventInstallationUpdateAvailable(
  @SerialName("id")
  val id: String = "",
  @SerialName("type")
  val type: Type,
  @SerialName("properties")
  val properties: GlobalEventPayloadAnyOf46Properties,
) {
  @Serializable
  public enum class Type(
    public val `value`: String,
  ) {
    /**
     * The serial name matches the stored value, so the JSON text and value agree.
     */
    @SerialName("installation.update-available")
    INSTALLATION_PERIOD_UPDATE_AVAILABLE("installation.update-available"),
  }
}

/*
 * Models an installation-updated event for kotlinx.serialization: an id that defaults to empty, a
 * fixed type tag, and its properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event that is sent when the installation is updated.
 * @param type Enum: "installation.updated"
 */
@Serializable
data class EventInstallationUpdated (
  @SerialName(value = "id") val id: String = "",
  @SerialName(value = "type") val type: EventInstallationUpdated.Type,
  @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf46Properties,
) {

  /**
   * Values are written as their SerialName string, not the Kotlin constant name.
   */
  @Serializable
  enum class Type (val value: String) {
    /**
     * This is the only constant, so with default decoder settings any other type string fails to
     * decode.
     */
    @SerialName(value = "installation.updated") INSTALLATION_PERIOD_UPDATED("installation.updated");
  }
}

/*
 * Holds a serializable event: an id that defaults to empty, a single-value type tag and its
 * properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventInstallationUpdateAvailable1(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf46Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * JSON carries this dotted string instead of the constant name.
         */
        @SerialName("installation.update-available")
        INSTALLATION_PERIOD_UPDATE_AVAILABLE("installation.update-available")
    }
}

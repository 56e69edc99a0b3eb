/*
 * Models an installation-updated event as a kotlinx.serialization data class carrying an id, a
 * fixed type tag and a properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventInstallationUpdated1 (
    @SerialName(value = "id") val id: kotlin.String = "",
    @SerialName(value = "type") val type: Type,
    @SerialName(value = "properties") val properties: GlobalEventPayloadAnyOf46Properties,
) {
    @Serializable
    enum class Type(val value: kotlin.String) {
        /**
         * This is the only constant, so under default decoding settings any other "type" string
         * fails to deserialize.
         */
        @SerialName(value = "installation.updated") INSTALLATION_PERIOD_UPDATED("installation.updated");
    }
}

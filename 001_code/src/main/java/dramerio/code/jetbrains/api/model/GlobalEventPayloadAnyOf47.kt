/*
 * Describes a kotlinx-serializable event payload with an id defaulting to empty, a one-constant
 * type enum, and properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf47(
    val id: String = "",
    val type: Type,
    val properties: GlobalEventPayloadAnyOf46Properties,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialization reads this annotation rather than value, so both strings must stay
         * identical.
         */
        @SerialName("installation.update-available")
        INSTALLATION_PERIOD_UPDATE_AVAILABLE("installation.update-available"),
    }
}

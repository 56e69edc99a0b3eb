/*
 * Serializable backend-status event with an id, a single-value type tag and contextually
 * serialized properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventBackendStatusUpdated(
    val id: String = "",
    val type: Type,
    @Contextual
    val properties: Any
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Encoded and decoded as this dotted string, not the constant name.
         */
        @SerialName("backend.status.updated")
        BACKEND_PERIOD_STATUS_PERIOD_UPDATED("backend.status.updated");
    }
}

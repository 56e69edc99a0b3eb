/*
 * Serializable session-updated event; a missing id decodes as empty, while type and properties
 * must be present.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventSessionUpdated (
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("properties") val properties: GlobalEventPayloadAnyOf4Properties
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * As the sole constant, decoding fails on any other type string.
         */
        @SerialName("session.updated") SESSION_PERIOD_UPDATED("session.updated");
    }
}

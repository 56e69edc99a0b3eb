/*
 * Serializable model of an integration-updated event, carrying an id, a single-valued type and an
 * untyped properties payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EventIntegrationUpdated(
    val id: String = "",
    val type: Type,
    // Untyped payload, resolved through a contextual serializer
    @Contextual val properties: Any,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * SerialName sets the encoded string, and value repeats it for use in code.
         */
        @SerialName("integration.updated")
        INTEGRATION_PERIOD_UPDATED("integration.updated"),
    }
}

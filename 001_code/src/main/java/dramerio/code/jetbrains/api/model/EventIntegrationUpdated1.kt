/*
 * Serializable integration-update event: id defaults to empty, and properties need a contextual
 * serializer registered at runtime.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventIntegrationUpdated1 (
    val id: String = "",
    val type: Type,
    @Contextual val properties: Any,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Serialized form of the only type value.
         */
        @SerialName("integration.updated")
        INTEGRATION_PERIOD_UPDATED("integration.updated"),
    }
}

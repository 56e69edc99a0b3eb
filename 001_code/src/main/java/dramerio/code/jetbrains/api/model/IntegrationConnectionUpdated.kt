/*
 * Defines the kotlinx.serialization model for an integration.connection.updated event, mapping
 * each JSON key to a field. The id field defaults to empty, and metadata, durable and location are
 * optional. The nested enum fixes the type discriminant. Because metadata is declared as Any with
 * @Contextual, a serializer for it must come from the Json instance's serializers module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event payload for an updated integration connection.
 *
 * @property type Discriminant for integration.connection.updated.
 */
@Serializable
public data class IntegrationConnectionUpdated(
    @SerialName(value = "id") public val id: String = "",
    @SerialName(value = "type") public val type: Type,
    @SerialName(value = "data") public val `data`: GlobalEventPayloadAnyOf2Properties,
    @SerialName(value = "metadata") @Contextual public val metadata: Any? = null,
    @SerialName(value = "durable") public val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName(value = "location") public val location: LocationRef? = null,
) {
    /**
     * Discriminant for integration.connection.updated.
     */
    @Serializable
    public enum class Type(
        public val `value`: String,
    ) {
        /**
         * The SerialName makes the wire string, not the constant name, what gets read and written.
         * Since this is the only entry, any other type string is rejected when decoding. The value
         * property holds the same string for use in code.
         */
        @SerialName(value = "integration.connection.updated")
        INTEGRATION_PERIOD_CONNECTION_PERIOD_UPDATED("integration.connection.updated"),
    }
}

/*
 * Serializable event record tagged "integration.updated", holding an untyped data payload,
 * optional metadata, durable and location references.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IntegrationUpdated(
    @SerialName("id") val id: String = "",
    @SerialName("type") val type: Type,
    @SerialName("data") @Contextual val `data`: kotlin.Any,
    @SerialName("metadata") @Contextual val metadata: kotlin.Any? = null,
    @SerialName("durable") val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location") val location: LocationRef? = null,
) {

    @Serializable
    enum class Type(val value: String) {
        /**
         * With a single constant, decoding any other type string fails.
         */
        @SerialName(value = "integration.updated") INTEGRATION_PERIOD_UPDATED("integration.updated"),
    }
}

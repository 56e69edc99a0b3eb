/*
 * Carries an installation-updated event through kotlinx.serialization; type and data must be
 * present, while the other fields fall back to their defaults when missing.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InstallationUpdated(
    @SerialName(value = "id")
    val id: String = "",
    @SerialName(value = "type")
    val type: Type,
    @SerialName(value = "data")
    val data: GlobalEventPayloadAnyOf46Properties,
    @SerialName(value = "metadata")
    @Contextual
    val metadata: Any? = null,
    @SerialName(value = "durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName(value = "location")
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * The constant is read and written as "installation.updated", so by default decoding
         * rejects any other type tag.
         */
        @SerialName(value = "installation.updated")
        INSTALLATION_PERIOD_UPDATED("installation.updated"),
    }
}

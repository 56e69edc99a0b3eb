/*
 * Serializable event record for a models-dev refresh, with a one-value type tag and untyped
 * payload.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModelsDevRefreshed(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("data")
    @Contextual
    val `data`: Any,
    @SerialName("metadata")
    @Contextual
    val metadata: Any? = null,
    @SerialName("durable")
    val durable: SessionNextAgentSwitchedDurable? = null,
    @SerialName("location")
    val location: LocationRef? = null,
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Sole constant; SerialName sets its wire string.
         */
        @SerialName("models-dev.refreshed") MODELS_DEV_PERIOD_REFRESHED("models-dev.refreshed");
    }
}

/*
 * A kotlinx.serialization data class for one event: a single-valued type tag, a required payload,
 * and optional metadata, durability and location; metadata is @Contextual, so its serializer must
 * come from the serializers module.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @type installation.update-available
 */
@Serializable
public data class InstallationUpdateAvailable(
    val id: String = "",
    /**
     * @type installation.update-available
     */
    val type: Type,
    val data: GlobalEventPayloadAnyOf46Properties,
    @Contextual val metadata: Any? = null,
    val durable: SessionNextAgentSwitchedDurable? = null,
    val location: LocationRef? = null
) {
    /**
     * There is only one constant, so decoding any other type string fails.
     */
    @Serializable
    public enum class Type(public val value: String) {
        /**
         * The SerialName decides the encoded text, and the constructor value repeats it for code,
         * so the two must change together.
         */
        @SerialName("installation.update-available")
        INSTALLATION_PERIOD_UPDATE_AVAILABLE("installation.update-available")
    }
}

/*
 * Models a serialized event whose type can only be "backend.tier.switched" and whose payload
 * decodes into the properties class; a missing id falls back to an empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventBackendTierSwitched(
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    val properties: EventBackendTierSwitchedProperties,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("backend.tier.switched")
        BACKEND_PERIOD_TIER_PERIOD_SWITCHED("backend.tier.switched")
    }
}

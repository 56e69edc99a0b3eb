/*
 * One payload variant holding an id, a single-valued type tag and untyped properties.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties is typed Any and marked Contextual, so the Json instance needs a registered
 * contextual serializer for it.
 */
@Serializable
data class GlobalEventPayloadAnyOf (
    @SerialName("id")
    val id: String = "",
    @SerialName("type")
    val type: Type,
    @SerialName("properties")
    @Contextual
    val properties: Any,
) {
    @Serializable
    enum class Type(val value: String) {
        @SerialName("models-dev.refreshed") MODELS_DEV_PERIOD_REFRESHED("models-dev.refreshed");
    }
}

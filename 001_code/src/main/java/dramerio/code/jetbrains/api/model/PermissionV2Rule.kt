/*
 * Models a JSON permission rule that ties an action and a resource to an effect.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing action or resource keys decode as empty strings, while effect must be present.
 */
@Serializable
data class PermissionV2Rule(
    @SerialName("action")
    val action: String = "",
    @SerialName("resource")
    val resource: String = "",
    @SerialName("effect")
    @Contextual
    val effect: PermissionV2Effect,
)

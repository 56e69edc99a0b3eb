/*
 * Models response data that pairs an id with a permission effect.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires "effect" and a PermissionV2Effect serializer registered in the module; only id
 * has a default.
 */
@Serializable
data class V2SessionPermissionCreate200ResponseData(
    @SerialName("id")
    val id: String = "",
    @SerialName("effect")
    @Contextual
    val effect: PermissionV2Effect
)

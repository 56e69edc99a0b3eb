/*
 * Serializable response body carrying a single untyped "data" value.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
data class V2SessionActive200Response(
    @SerialName("data") @Contextual val data: Any
)

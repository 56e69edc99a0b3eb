package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A list response
 */
@Serializable

data class V2SessionPermissionList200Response (

    @SerialName(value = "data") val data: kotlin.collections.List<PermissionV2Request>

)

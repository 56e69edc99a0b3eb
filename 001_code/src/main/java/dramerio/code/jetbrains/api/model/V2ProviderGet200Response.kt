/*
 * Decodes a response body that pairs LocationInfo under the "location" key with a single
 * ProviderV2Info under "data".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2ProviderGet200Response (
    @SerialName(value = "location")
    val location: LocationInfo,
    @SerialName(value = "data")
    val data: ProviderV2Info
)

/*
 * Maps a serialized response that pairs a location with a list of permission requests, read from
 * the keys location and data.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2PermissionRequestList200Response(
    @SerialName("location")
    val location: LocationInfo,
    @SerialName("data")
    val data: List<PermissionV2Request>
)

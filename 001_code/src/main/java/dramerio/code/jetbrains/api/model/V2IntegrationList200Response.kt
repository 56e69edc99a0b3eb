/*
 * Serializable response pairing a location with a list of integration records, read from the JSON
 * keys location and data.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2IntegrationList200Response(

    @SerialName("location") val location: LocationInfo,

    @SerialName("data") val data: kotlin.collections.List<IntegrationInfo>
)

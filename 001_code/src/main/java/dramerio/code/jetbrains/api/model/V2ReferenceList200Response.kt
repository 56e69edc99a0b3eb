/*
 * Serializable response body pairing one LocationInfo with a list of ReferenceInfo items under
 * "data".
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2ReferenceList200Response(
    @SerialName("location") val location: LocationInfo,
    @SerialName("data") val data: List<ReferenceInfo>
)

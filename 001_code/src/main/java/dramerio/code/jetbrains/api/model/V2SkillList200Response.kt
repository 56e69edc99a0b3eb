/*
 * Serializable response body that pairs a LocationInfo under "location" with a list of SkillV2Info
 * under "data"; neither has a default, so decoding needs both keys.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2SkillList200Response(
    @SerialName("location")
    val location: LocationInfo,
    @SerialName("data")
    val data: List<SkillV2Info>,
)

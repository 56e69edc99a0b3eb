/*
 * Serializable response model that pairs a LocationInfo under "location" with a CommandV2Info list
 * under "data"; both keys are required when decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2CommandList200Response(

    @SerialName("location")
    val location: LocationInfo,

    @SerialName("data")
    val data: List<CommandV2Info>,
)

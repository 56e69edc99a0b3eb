/*
 * Models a body holding the "location" object and the "data" array of agents, decoded by
 * kotlinx.serialization; both keys are required since neither has a default.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class V2AgentList200Response(
    @SerialName("location")
    val location: LocationInfo,
    @SerialName("data")
    val data: List<AgentV2Info>
)

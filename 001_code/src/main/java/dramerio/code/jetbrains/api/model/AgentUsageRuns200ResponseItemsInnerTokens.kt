package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Token counts of an agent run, whole numbers. Absent counts decode as 0; cache must be present.
 */
@Serializable
data class AgentUsageRuns200ResponseItemsInnerTokens(
    @SerialName("input") val input: Long = 0,
    @SerialName("output") val output: Long = 0,
    @SerialName("reasoning") val reasoning: Long = 0,
    @SerialName("cache") val cache: AgentUsageRuns200ResponseItemsInnerTokensCache,
)

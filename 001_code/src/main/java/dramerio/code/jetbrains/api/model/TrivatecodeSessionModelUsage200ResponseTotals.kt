/*
 * Holds usage totals decoded from JSON with kotlinx.serialization: a step count, a cost and a
 * token breakdown.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing steps or cost decode as zero, but tokens has no default, so decoding fails if it is
 * absent.
 */
@Serializable

data class TrivatecodeSessionModelUsage200ResponseTotals (

    @SerialName(value = "steps") val steps: kotlin.Long = 0,

    @SerialName(value = "cost") val cost: kotlin.Double = 0.0,

    @SerialName(value = "tokens") val tokens: AgentUsageRuns200ResponseItemsInnerTokens
    )

/*
 * Holds one model's usage entry from JSON: provider and model IDs, step count, cost and token
 * figures.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing scalar fields decode as empty or zero, but tokens has no default, so decoding fails when
 * it is absent.
 */
@Serializable
data class TrivatecodeSessionModelUsage200ResponseModelsInner(

    @SerialName("providerID") val providerID: kotlin.String = "",

    @SerialName("modelID") val modelID: kotlin.String = "",

    @SerialName("steps") val steps: kotlin.Long = 0,

    @SerialName("cost") val cost: kotlin.Double = 0.0,

    @SerialName("tokens") val tokens: AgentUsageRuns200ResponseItemsInnerTokens
)

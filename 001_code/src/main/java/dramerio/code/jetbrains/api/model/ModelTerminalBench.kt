/*
 * Decodes two benchmark numbers through kotlinx.serialization, and a missing overallScore or
 * avgAttemptCostUsd key becomes 0.0.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModelTerminalBench(
    @SerialName("overallScore")
    val overallScore: Double = 0.0,
    @SerialName("avgAttemptCostUsd")
    val avgAttemptCostUsd: Double = 0.0
)

/*
 * Models memory-subsystem statistics for injection, consolidation, session saving and recall,
 * decoded from JSON by kotlinx.serialization with each property bound to its key through
 * SerialName. Every property has a default, so absent keys decode to 0.0 or an empty string.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Counts are typed Double, so callers needing integers must convert them. A decoded 0.0 cannot be
 * told apart from a missing key.
 */
@Serializable
data class MemoryStatus200ResponseStateStats (
    @SerialName("lastInjectedAt")
    val lastInjectedAt: kotlin.Double = 0.0,

    @SerialName("lastInjectedBytes")
    val lastInjectedBytes: kotlin.Double = 0.0,

    @SerialName("lastInjectedTokens")
    val lastInjectedTokens: kotlin.Double = 0.0,

    @SerialName("lastInjectedSessionID")
    val lastInjectedSessionID: kotlin.String = "",

    @SerialName("lastTypedConsolidationAt")
    val lastTypedConsolidationAt: kotlin.Double = 0.0,

    @SerialName("lastSessionSavedAt")
    val lastSessionSavedAt: kotlin.Double = 0.0,

    @SerialName("lastConsolidationCost")
    val lastConsolidationCost: kotlin.Double = 0.0,

    @SerialName("lastConsolidationTokens")
    val lastConsolidationTokens: kotlin.Double = 0.0,

    @SerialName("lastOperationCount")
    val lastOperationCount: kotlin.Double = 0.0,

    @SerialName("lastRecallAt")
    val lastRecallAt: kotlin.Double = 0.0,

    @SerialName("lastRecallCount")
    val lastRecallCount: kotlin.Double = 0.0,

    @SerialName("lastRecallSessionID")
    val lastRecallSessionID: kotlin.String = ""

)

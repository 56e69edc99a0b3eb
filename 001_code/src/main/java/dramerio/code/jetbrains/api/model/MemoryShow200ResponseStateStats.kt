/*
 * Holds memory state statistics decoded from a JSON response, with each serialized key mapped one
 * to one onto a read-only property through kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that leaves out a key still decodes: numeric fields
 * fall back to 0.0 and the two session ID fields to an empty string. Counts and timestamps alike
 * are typed as Double.
 */
@Serializable
data class MemoryShow200ResponseStateStats(
    @SerialName("lastInjectedAt")
    val lastInjectedAt: Double = 0.0,
    @SerialName("lastInjectedBytes")
    val lastInjectedBytes: Double = 0.0,
    @SerialName("lastInjectedTokens")
    val lastInjectedTokens: Double = 0.0,
    @SerialName("lastInjectedSessionID")
    val lastInjectedSessionID: String = "",
    @SerialName("lastTypedConsolidationAt")
    val lastTypedConsolidationAt: Double = 0.0,
    @SerialName("lastSessionSavedAt")
    val lastSessionSavedAt: Double = 0.0,
    @SerialName("lastConsolidationCost")
    val lastConsolidationCost: Double = 0.0,
    @SerialName("lastConsolidationTokens")
    val lastConsolidationTokens: Double = 0.0,
    @SerialName("lastOperationCount")
    val lastOperationCount: Double = 0.0,
    @SerialName("lastRecallAt")
    val lastRecallAt: Double = 0.0,
    @SerialName("lastRecallCount")
    val lastRecallCount: Double = 0.0,
    @SerialName("lastRecallSessionID")
    val lastRecallSessionID: String = ""
)

/*
 * Token counts decoded with kotlinx.serialization, with cache read and write figures nested in
 * SessionTokensCache.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent counts decode as 0.0, but cache has no default, so its key is required.
 */
@Serializable
data class SessionTokens(
    @SerialName("input")
    val input: Double = 0.0,
    @SerialName("output")
    val output: Double = 0.0,
    @SerialName("reasoning")
    val reasoning: Double = 0.0,
    @SerialName("cache")
    val cache: SessionTokensCache
)

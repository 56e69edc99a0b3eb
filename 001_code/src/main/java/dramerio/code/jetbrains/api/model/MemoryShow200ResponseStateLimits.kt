/*
 * Decodes and encodes a JSON object of six numeric limits with kotlinx.serialization, each
 * property bound to the key of the same name.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each limit is a Double defaulting to 0.0, so a zero here may mean the key was absent.
 */
@Serializable data class MemoryShow200ResponseStateLimits(
    @SerialName("maxProjectIndexBytes") val maxProjectIndexBytes: Double = 0.0,
    @SerialName("maxSessionFiles") val maxSessionFiles: Double = 0.0,
    @SerialName("maxRecentSessions") val maxRecentSessions: Double = 0.0,
    @SerialName("maxConsolidationInputBytes") val maxConsolidationInputBytes: Double = 0.0,
    @SerialName("maxLineChars") val maxLineChars: Double = 0.0,
    @SerialName("maxSessionLineChars") val maxSessionLineChars: Double = 0.0,
)

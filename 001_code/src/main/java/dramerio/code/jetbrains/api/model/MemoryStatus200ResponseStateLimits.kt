/*
 * Holds the limits block of a memory status JSON response as a kotlinx.serialization data class,
 * mapping each property to its JSON key through SerialName.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a 0.0 default, so a key missing from the JSON decodes as 0.0 instead of
 * failing. Counts such as maxSessionFiles are Doubles too.
 */
@Serializable

data class MemoryStatus200ResponseStateLimits (

    @SerialName(value = "maxProjectIndexBytes") val maxProjectIndexBytes: kotlin.Double = 0.0,

    @SerialName(value = "maxSessionFiles") val maxSessionFiles: kotlin.Double = 0.0,

    @SerialName(value = "maxRecentSessions") val maxRecentSessions: kotlin.Double = 0.0,

    @SerialName(value = "maxConsolidationInputBytes") val maxConsolidationInputBytes: kotlin.Double = 0.0,

    @SerialName(value = "maxLineChars") val maxLineChars: kotlin.Double = 0.0,

    @SerialName(value = "maxSessionLineChars") val maxSessionLineChars: kotlin.Double = 0.0

)

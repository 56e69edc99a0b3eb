/*
 * Serializable value holding a byte count, an estimated token count and preview text, read by
 * kotlinx.serialization.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the input decode to 0.0 or an empty string.
 */
@Serializable
data class MemoryStatus200ResponseIndex (
    @SerialName("bytes")
    val bytes: Double = 0.0,

    @SerialName("estimatedTokens")
    val estimatedTokens: Double = 0.0,

    @SerialName("preview")
    val preview: String = ""
)

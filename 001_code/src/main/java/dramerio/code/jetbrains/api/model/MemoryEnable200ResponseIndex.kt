/*
 * Holds a kotlinx.serialization index payload: its text, byte and token counts, and whether it was
 * truncated.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent JSON keys decode as empty text, zero counts and false.
 */
@Serializable
data class MemoryEnable200ResponseIndex (

    @SerialName(value = "text")
    val text: kotlin.String = "",

    @SerialName(value = "bytes")
    val bytes: kotlin.Double = 0.0,

    @SerialName(value = "tokens")
    val tokens: kotlin.Double = 0.0,

    @SerialName(value = "truncated")
    val truncated: kotlin.Boolean = false

)

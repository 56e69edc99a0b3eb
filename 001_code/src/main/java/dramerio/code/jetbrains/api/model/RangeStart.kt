/*
 * A line and character position; either field defaults to zero when its key is absent from decoded
 * JSON.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RangeStart(
    @SerialName("line")
    val line: Long = 0L,
    @SerialName("character")
    val character: Long = 0L
)

/*
 * Marks a span by its start and end positions; both ends use the RangeStart line-and-character
 * type.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Range(
    @SerialName("start")
    val start: RangeStart,
    @SerialName("end")
    val end: RangeStart
)

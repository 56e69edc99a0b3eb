/*
 * Serializable text value with start and end positions, which default to zero when missing from
 * decoded input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilePartSourceText(
    @SerialName("value")
    val value: String,
    @SerialName("start")
    val start: Double = .0,
    @SerialName("end")
    val end: Double = .0,
)

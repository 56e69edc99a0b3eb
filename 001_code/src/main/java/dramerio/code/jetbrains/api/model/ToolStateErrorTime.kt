/*
 * Start and end times for a tool error; each defaults to zero when absent from the input.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ToolStateErrorTime(
    @SerialName("start") val start: Long = 0L,
    @SerialName("end") val end: Long = 0L,
)

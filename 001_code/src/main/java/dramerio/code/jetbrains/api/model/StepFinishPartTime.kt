/*
 * Serializable timing record; start, end and elapsed each default to zero when their keys are
 * absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class StepFinishPartTime(
    @SerialName("start")
    public val start: Long = 0L,
    @SerialName("end")
    public val end: Long = 0L,
    @SerialName("elapsed")
    public val elapsed: Double = 0.0,
)

/*
 * Pairs a required value string with Long start and end fields for serialization, each decoding as
 * 0 when its key is absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgentPartSource(
    @SerialName("value") val value: String,
    @SerialName("start") val start: Long = 0,
    @SerialName("end") val end: Long = 0
)

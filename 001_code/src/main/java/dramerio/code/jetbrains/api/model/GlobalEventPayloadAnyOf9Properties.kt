/*
 * Serializable session properties: part is required when decoding, while a missing sessionID or
 * time falls back to empty or zero.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GlobalEventPayloadAnyOf9Properties (
    @SerialName(value = "sessionID")
    val sessionID: String = "",

    @SerialName(value = "part")
    val part: Part,

    @SerialName(value = "time")
    val time: Double = 0.0,
)

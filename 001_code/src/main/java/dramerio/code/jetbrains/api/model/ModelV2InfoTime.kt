/*
 * Carries a model's release time as a number, which defaults to 0.0 when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModelV2InfoTime(
    @SerialName("released")
    val released: Double = 0.0
)

/*
 * Holds the pricing for ModelCost's experimentalOver200K field. input and output default to 0.0,
 * but a missing cache fails decoding.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModelCostExperimentalOver200K(

    @SerialName("input")
    val input: Double = 0.0,

    @SerialName("output")
    val output: Double = 0.0,

    @SerialName("cache")
    val cache: SessionTokensCache
)

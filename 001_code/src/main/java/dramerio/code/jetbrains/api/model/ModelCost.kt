/*
 * Decodes a model's pricing. input and output fall back to 0.0 when absent, while tiers and
 * experimentalOver200K may be omitted and stay null.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * cache has no default, so decoding fails when it is missing.
 */
@Serializable
data class ModelCost(

    @SerialName("input")
    val input: Double = 0.0,

    @SerialName("output")
    val output: Double = 0.0,

    @SerialName("cache")
    val cache: SessionTokensCache,

    @SerialName("tiers")
    val tiers: List<ModelCostTiersInner>? = null,

    @SerialName("experimentalOver200K")
    val experimentalOver200K: ModelCostExperimentalOver200K? = null
)

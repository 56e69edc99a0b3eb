/*
 * Pairs input and output amounts, which fall back to 0.0 when absent, with a required cache and
 * tier read under matching keys.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class ModelCostTiersInner (

    @SerialName(value = "input") val input: Double = 0.0,

    @SerialName(value = "output") val output: Double = 0.0,

    @SerialName(value = "cache") val cache: SessionTokensCache,

    @SerialName(value = "tier") val tier: ModelCostTiersInnerTier

)

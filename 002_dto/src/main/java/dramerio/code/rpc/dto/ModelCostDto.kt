/*
 * Serializable model pricing with required input and output costs and optional nested cache costs,
 * null when absent.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ModelCostDto(
    val input: Double,
    val output: Double,
    val cache: ModelCacheCostDto? = null
)

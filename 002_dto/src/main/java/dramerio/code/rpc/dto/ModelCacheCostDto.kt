/*
 * Serializable pair of cache read and write costs; both fields are required when decoding.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class ModelCacheCostDto(
    val read: Double,
    val write: Double
)

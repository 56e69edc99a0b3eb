package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Only the ids and name are required when decoding.
 */
@Serializable
data class ModelDto(
    val id: String,
    val name: String,
    val providerID: String,
    val cost: ModelCostDto? = null,
    val capabilities: ModelCapabilitiesDto? = null,
    val autoRouting: ModelAutoRoutingDto? = null,
    val isFree: Boolean? = null,
)

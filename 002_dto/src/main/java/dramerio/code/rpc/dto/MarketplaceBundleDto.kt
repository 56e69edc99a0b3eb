package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/** The skills one marketplace item installed in one scope, by their locations. */
@Serializable
data class MarketplaceBundleDto(
    val id: String,
    val scope: String,
    val locations: List<String>,
)

package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/** The outcome of an install or a removal; absent ok reads false. */
@Serializable
data class MarketplaceResultDto(
    val ok: Boolean = false,
    val error: String? = null,
)

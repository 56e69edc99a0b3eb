package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * The catalogue for a project: the ids of the items relevant to it, and per installed item id the
 * scopes ("project", "global") it is installed in. [error] says why there are no items.
 */
@Serializable
data class MarketplaceListDto(
    val items: List<MarketplaceItemDto> = emptyList(),
    val relevant: List<String> = emptyList(),
    val installed: Map<String, List<String>> = emptyMap(),
    val error: String? = null,
)

package dramerio.code.rpc

import fleet.rpc.RemoteApi
import fleet.rpc.Rpc
import dramerio.code.rpc.dto.MarketplaceBundleDto
import dramerio.code.rpc.dto.MarketplaceItemDto
import dramerio.code.rpc.dto.MarketplaceListDto
import dramerio.code.rpc.dto.MarketplaceResultDto

/** The marketplace for one project: its catalogue, installs and removals, and the installed skill bundles. */
@Rpc
interface DramerioMarketplaceRpcApi : RemoteApi<Unit> {
    suspend fun list(directory: String): MarketplaceListDto
    suspend fun bundles(directory: String): List<MarketplaceBundleDto>
    suspend fun install(directory: String, item: MarketplaceItemDto, target: String, parameters: Map<String, String>): MarketplaceResultDto
    suspend fun remove(directory: String, id: String, type: String, scope: String): MarketplaceResultDto
}

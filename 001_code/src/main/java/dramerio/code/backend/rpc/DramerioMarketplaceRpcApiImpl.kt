/*
 * Serves marketplace RPC calls by forwarding each one, with its arguments unchanged, to a
 * DramerioBackendMarketplaceManager and returning that manager's result as is.
 */
package dramerio.code.backend.rpc

import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.backend.marketplace.DramerioBackendMarketplaceManager
import dramerio.code.rpc.DramerioMarketplaceRpcApi
import dramerio.code.rpc.dto.MarketplaceBundleDto
import dramerio.code.rpc.dto.MarketplaceItemDto
import dramerio.code.rpc.dto.MarketplaceListDto
import dramerio.code.rpc.dto.MarketplaceResultDto

/**
 * Backend implementation of the marketplace RPC API. Delegates to
 * [DramerioBackendMarketplaceManager].
 */
internal class DramerioMarketplaceRpcApiImpl(
  backend: DramerioBackendAppService? = null,
  private val manager: DramerioBackendMarketplaceManager = DramerioBackendMarketplaceManager(backend),
) : DramerioMarketplaceRpcApi {

  /**
   * When a caller supplies its own manager, the backend argument goes unused. With both defaults,
   * the manager is created with a null backend.
   */
  override suspend fun list(directory: String): MarketplaceListDto = manager.list(directory)

  override suspend fun bundles(directory: String): List<MarketplaceBundleDto> =
    manager.bundles(directory)

  /**
   * Target and parameters reach the manager exactly as received, and any checking of them happens
   * there.
   */
  override suspend fun install(
    directory: String,
    item: MarketplaceItemDto,
    target: String,
    parameters: Map<String, String>,
  ): MarketplaceResultDto = manager.install(directory, item, target, parameters)

  override suspend fun remove(
    directory: String,
    id: String,
    type: String,
    scope: String,
  ): MarketplaceResultDto = manager.remove(directory, id, type, scope)
}

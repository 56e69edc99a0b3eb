/*
 * Registers the marketplace RPC API. Each implementation is built with default arguments, so its
 * manager gets a null backend.
 */
package dramerio.code.backend.rpc

import com.intellij.platform.rpc.backend.RemoteApiProvider
import fleet.rpc.remoteApiDescriptor
import dramerio.code.rpc.DramerioMarketplaceRpcApi

internal class DramerioMarketplaceRpcApiProvider : RemoteApiProvider {
  override fun RemoteApiProvider.Sink.remoteApis() {
    remoteApi(remoteApiDescriptor<DramerioMarketplaceRpcApi>()) {
      DramerioMarketplaceRpcApiImpl()
    }
  }
}

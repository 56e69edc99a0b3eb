/*
 * Registers the app RPC API with the platform, supplying a new DramerioAppRpcApiImpl from the
 * factory lambda.
 */
package dramerio.code.backend.rpc

import com.intellij.platform.rpc.backend.RemoteApiProvider
import fleet.rpc.remoteApiDescriptor
import dramerio.code.rpc.DramerioAppRpcApi

internal class DramerioAppRpcApiProvider : RemoteApiProvider {
  override fun RemoteApiProvider.Sink.remoteApis() {
    remoteApi(remoteApiDescriptor<DramerioAppRpcApi>()) {
      DramerioAppRpcApiImpl()
    }
  }
}

/*
 * Registers DramerioWorkspaceRpcApi with the platform, supplying a new DramerioWorkspaceRpcApiImpl
 * from the factory lambda.
 */
package dramerio.code.backend.rpc

import com.intellij.platform.rpc.backend.RemoteApiProvider
import fleet.rpc.remoteApiDescriptor
import dramerio.code.rpc.DramerioWorkspaceRpcApi

internal class DramerioProjectRpcApiProvider : RemoteApiProvider {
  override fun RemoteApiProvider.Sink.remoteApis() {
    remoteApi(remoteApiDescriptor<DramerioWorkspaceRpcApi>()) {
      DramerioWorkspaceRpcApiImpl()
    }
  }
}

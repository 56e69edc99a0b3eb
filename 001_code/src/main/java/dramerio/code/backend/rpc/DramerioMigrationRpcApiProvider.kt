/*
 * Registers the migration RPC API with the platform, handing it a new DramerioMigrationRpcApiImpl
 * created by the factory lambda.
 */
package dramerio.code.backend.rpc

import com.intellij.platform.rpc.backend.RemoteApiProvider
import fleet.rpc.remoteApiDescriptor
import dramerio.code.rpc.DramerioMigrationRpcApi

internal class DramerioMigrationRpcApiProvider : RemoteApiProvider {
  override fun RemoteApiProvider.Sink.remoteApis() {
    remoteApi(remoteApiDescriptor<DramerioMigrationRpcApi>()) {
      DramerioMigrationRpcApiImpl()
    }
  }
}

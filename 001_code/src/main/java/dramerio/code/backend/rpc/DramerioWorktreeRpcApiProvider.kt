package dramerio.code.backend.rpc

import com.intellij.platform.rpc.backend.RemoteApiProvider

import fleet.rpc.remoteApiDescriptor

import dramerio.code.rpc.DramerioWorktreeRpcApi

/**
 * Registers DramerioWorktreeRpcApi on the backend, served by a DramerioWorktreeRpcApiImpl instance.
 */
class DramerioWorktreeRpcApiProvider : RemoteApiProvider {
  override fun RemoteApiProvider.Sink.remoteApis() {
    remoteApi(
      remoteApiDescriptor<DramerioWorktreeRpcApi>(),
    ) { DramerioWorktreeRpcApiImpl() }
  }
}

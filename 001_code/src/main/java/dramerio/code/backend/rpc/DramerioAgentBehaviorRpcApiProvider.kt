/*
 * Pairs the DramerioAgentBehaviorRpcApi descriptor with a factory for
 * DramerioAgentBehaviorRpcApiImpl, so the RPC platform can serve that interface from the backend.
 */
package dramerio.code.backend.rpc

import com.intellij.platform.rpc.backend.RemoteApiProvider
import fleet.rpc.remoteApiDescriptor
import dramerio.code.rpc.DramerioAgentBehaviorRpcApi

/**
 * Registers the backend implementation of [DramerioAgentBehaviorRpcApi].
 */
class DramerioAgentBehaviorRpcApiProvider : RemoteApiProvider {
  override fun RemoteApiProvider.Sink.remoteApis() {
    remoteApi(
      remoteApiDescriptor<DramerioAgentBehaviorRpcApi>()
    ) { DramerioAgentBehaviorRpcApiImpl() }
  }
}

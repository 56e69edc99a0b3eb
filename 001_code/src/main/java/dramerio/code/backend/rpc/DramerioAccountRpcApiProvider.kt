/*
 * Publishes the account RPC API to the client process by binding its descriptor to a factory for
 * the implementation.
 */
package dramerio.code.backend.rpc

import com.intellij.platform.rpc.backend.RemoteApiProvider
import fleet.rpc.remoteApiDescriptor
import dramerio.code.rpc.DramerioAccountRpcApi

/**
 * RPC provider — пробрасывает [DramerioAccountRpcApi] в клиентский процесс.
 */
internal class DramerioAccountRpcApiProvider : RemoteApiProvider {
    override fun RemoteApiProvider.Sink.remoteApis() {
        remoteApi(
            descriptor = remoteApiDescriptor<DramerioAccountRpcApi>(),
        ) {
            // Holds no state of its own, so creating it is cheap.
            DramerioAccountRpcApiImpl()
        }
    }
}

package dramerio.code.backend.rpc

import com.intellij.platform.rpc.backend.RemoteApiProvider
import fleet.rpc.remoteApiDescriptor
import dramerio.code.rpc.DramerioSessionRpcApi

/** Register the Dramerio session RPC API with the backend. */
internal class DramerioSessionRpcApiProvider : RemoteApiProvider {
    override fun RemoteApiProvider.Sink.remoteApis() {
        // The implementation is created inside the lambda, so only when the platform invokes it.
        remoteApi(remoteApiDescriptor<DramerioSessionRpcApi>()) {
            DramerioSessionRpcApiImpl()
        }
    }
}

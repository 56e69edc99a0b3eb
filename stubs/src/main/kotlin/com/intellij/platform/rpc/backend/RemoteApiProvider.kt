// Stand-in for the IDE platform: the back end's registration of remote APIs served to the front end.
package com.intellij.platform.rpc.backend

import fleet.rpc.RemoteApi
import fleet.rpc.RemoteApiDescriptor

interface RemoteApiProvider {
    fun Sink.remoteApis()

    interface Sink {
        /** Serves the API of [descriptor] with what [implementation] makes. */
        fun <T : RemoteApi<Unit>> remoteApi(descriptor: RemoteApiDescriptor<T>, implementation: () -> T)
    }
}

/*
 * Declares the app-level RPC calls. Four of them return the resulting app state, so the front end
 * can update from the reply alone; getReadyState is nullable.
 */
package dramerio.code.rpc

import fleet.rpc.RemoteApi
import fleet.rpc.Rpc
import dramerio.code.rpc.dto.DramerioAppStateDto
import dramerio.code.rpc.dto.DramerioReadyStateDto

/** App lifecycle calls the front end makes: start, reload, state, retry. */
@Rpc
interface DramerioAppRpcApi : RemoteApi<Unit> {
    suspend fun loadBootstrap(): DramerioAppStateDto
    suspend fun reloadIntoWorkspace(): DramerioAppStateDto
    suspend fun getAppState(): DramerioAppStateDto
    suspend fun retryWorkspaceLoad(): DramerioAppStateDto
    suspend fun getReadyState(): DramerioReadyStateDto?
    suspend fun isBackgroundSubagentsEnabled(): Boolean
    suspend fun restartAutopilotIfEnabled()
}

/*
 * Turns an app state into a stream of workspace-state DTOs for a collector. When the app is Ready,
 * it forwards the manager's state flow for the directory through stateMapFlow. Any other state
 * emits a single PENDING value.
 */
package dramerio.code.backend.rpc

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import dramerio.code.backend.app.DramerioAppState
import dramerio.code.rpc.dto.DramerioWorkspaceStateDto
import dramerio.code.rpc.dto.DramerioWorkspaceStatusDto

suspend fun DramerioWorkspaceRpcApiImpl.stateTransform(
    collector: FlowCollector<DramerioWorkspaceStateDto>,
    state: DramerioAppState,
    directory: String,
) {
    val flow =
        when (state) {
            is DramerioAppState.Ready -> stateMapFlow(manager.get(directory).state, this)
            else -> flowOf(DramerioWorkspaceStateDto(DramerioWorkspaceStatusDto.PENDING))
        }
    collector.emitAll(flow)
}

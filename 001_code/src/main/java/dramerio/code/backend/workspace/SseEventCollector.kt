/*
 * Handles each event the flow delivers by matching its type string. The two disposal events run
 * load inside emit itself, so the next event is handled only after load returns. A config update
 * hands the warnings refresh to the given scope instead, and emit returns at once.
 */
package dramerio.code.backend.workspace

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

import dramerio.code.backend.app.SseEvent

/** Listener for workspace-level SSE events. `server.instance.disposed` and
 * `global.disposed` trigger a full [DramerioBackendWorkspace.load];
 * `global.config.updated` refreshes the config warnings in a new coroutine. */
internal class SseEventCollector(
    private val workspace: DramerioBackendWorkspace,
    private val scope: CoroutineScope,
) : FlowCollector<SseEvent> {
    override suspend fun emit(value: SseEvent) {
        when (value.type) {
            "server.instance.disposed" -> {
                workspace.log.info("SSE server.instance.disposed — reloading workspace data for ${workspace.directory}")
                workspace.load()
            }
            "global.disposed" -> {
                workspace.log.info("SSE global.disposed — reloading workspace data for ${workspace.directory}")
                workspace.load()
            }
            "global.config.updated" -> {
                workspace.log.info("SSE global.config.updated — refreshing config warnings for ${workspace.directory}")
                // Because the refresh runs in its own coroutine, emit does not wait for it, and
                // the refresh lasts as long as the scope, not the collector.
                scope.launch {
                    workspace.refreshWarnings()
                }
            }
            else -> { /* no-op */ }
        }
    }
}

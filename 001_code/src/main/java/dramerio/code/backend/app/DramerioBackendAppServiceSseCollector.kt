/*
 * Maps three SSE event types to actions and ignores all others. A config update launches a config
 * refresh in the given scope, so the event stream keeps being read while the refresh runs. Both
 * disposal events first interrupt active sessions, then start a full load only while the app is
 * Ready.
 */
package dramerio.code.backend.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/** Reacts to global SSE events by reloading the config or the whole application. */
internal class DramerioBackendAppServiceSseCollector(
    private val dramerioAppService: DramerioBackendAppService,
    private val scope: CoroutineScope
) : FlowCollector<SseEvent> {
    override suspend fun emit(event: SseEvent) {
        when {
            event.type == "global.config.updated" -> {
                dramerioAppService.log.info("SSE global.config.updated — reloading config")
                scope.launch { dramerioAppService.reloadGlobalConfig() }
            }
            event.type == "global.disposed" -> {
                dramerioAppService.reportDisposal("global.disposed")
                dramerioAppService.log.info("SSE global.disposed — triggering full application reload")
                // A load that is already running, an Error state or a pending migration is left as
                // is, so the reload happens only from Ready.
                if (dramerioAppService._appState.value is DramerioAppState.Ready) {
                    dramerioAppService.load()
                }
            }
            event.type == "server.instance.disposed" -> {
                dramerioAppService.reportDisposal("server.instance.disposed")
                dramerioAppService.log.info("SSE server.instance.disposed — triggering full application reload")
                if (dramerioAppService._appState.value is DramerioAppState.Ready) {
                    dramerioAppService.load()
                }
            }
        }
    }
}

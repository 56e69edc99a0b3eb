/*
 * Flow collector that turns each ConnectionState into updates of the owner's shared _appState and
 * _capabilities. Disconnected, Downloading and Connecting map to matching app states, Connected
 * hands off to owner.load(), and Error either keeps the connecting view during a restart or
 * records an app error.
 */
package dramerio.code.backend.app

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStateCollector(
    private val owner: DramerioBackendAppService,
) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        // Keep an active migration wizard instead of replacing it with the new connection state.
        if (preservesMigration(owner._appState.value, value)) {
            owner.log.info("Connection ${value::class.simpleName} while migration pending — keeping migration wizard")
            return
        }
        when (value) {
            ConnectionState.Disconnected -> {
                // Capabilities are reset together with the state, so they do not stay true after a
                // disconnect.
                owner._capabilities.value = false
                owner._appState.value = DramerioAppState.Disconnected
            }
            is ConnectionState.Downloading -> {
                owner._appState.value = DramerioAppState.Downloading(value.percent, value.version, value.platform)
            }
            ConnectionState.Connecting -> {
                owner._appState.value = DramerioAppState.Connecting
            }
            is ConnectionState.Connected -> {
                owner.load()
            }
            is ConnectionState.Error -> {
                // The exit is reported before the restart check, so it still happens when the
                // restart branch returns early.
                if (value.exited) owner.reportExit()
                // A restart is transition feedback, not a failure: keep the connecting view.
                if (owner.restarting(value)) {
                    owner.log.warn("App restarting the CLI: ${value.message}")
                    owner._appState.value = DramerioAppState.Connecting
                    return
                }
                owner.setAppError(
                    value.message,
                    buildList {
                        value.details?.let {
                            add(LoadError("connection", detail = it))
                        }
                    },
                )
            }
        }
    }
}

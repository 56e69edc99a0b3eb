/*
 * Coroutine action that only delegates to owner.reconnect(), ignoring the supplied scope.
 */
package dramerio.code.backend.app

import kotlinx.coroutines.CoroutineScope

internal class ReconnectAction(
    private val owner: DramerioBackendAppService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.reconnect()
    }
}

/*
 * Starts one async child per item in the receiver scope, then awaits each in turn, so results keep
 * input order.
 */
package dramerio.code.backend.rpc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun <T, R> CoroutineScope.parallelBlock(
    items: List<T>,
    impl: DramerioWorktreeRpcApiImpl,
    block: suspend (T) -> R,
): List<R> {
    val jobs = items.map { async { block(it) } }
    return jobs.map { it.await() }
}

/*
 * Runs block on item while holding one budget permit, which is released even if block throws.
 */
package dramerio.code.backend.rpc

import kotlinx.coroutines.sync.withPermit

internal suspend fun <T, R> DramerioWorktreeRpcApiImpl.parallelPermit(block: suspend (T) -> R, item: T) = budget.withPermit { block(item) }

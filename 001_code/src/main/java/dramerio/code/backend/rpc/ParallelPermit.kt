package dramerio.code.backend.rpc

import kotlinx.coroutines.sync.withPermit

/**
 * Suspends until budget grants a permit, which is released after block, even if it throws.
 */
internal suspend fun DramerioWorktreeRpcApiImpl.parallelPermit(block: suspend (Any?) -> Any?, item: Any?) = budget.withPermit { block(item) }

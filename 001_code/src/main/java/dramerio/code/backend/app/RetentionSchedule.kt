package dramerio.code.backend.app

import kotlinx.coroutines.CancellationException

/** First cleanup shortly after start, then one a day. */
internal const val RETENTION_INITIAL_DELAY_MS = 60_000L
internal const val RETENTION_INTERVAL_MS = 24 * 60 * 60_000L

/**
 * Runs the cleanup after [initialDelayMs], then every [intervalMs]. A failed run is reported through
 * [onError] and the schedule goes on; only cancellation ends it.
 */
internal suspend fun retentionSchedule(
    run: suspend () -> Unit,
    sleep: suspend (Long) -> Unit,
    onError: (Throwable) -> Unit,
    initialDelayMs: Long = RETENTION_INITIAL_DELAY_MS,
    intervalMs: Long = RETENTION_INTERVAL_MS,
) {
    sleep(initialDelayMs)
    while (true) {
        try {
            run()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(e)
        }
        sleep(intervalMs)
    }
}

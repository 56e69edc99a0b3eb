package dramerio.code.backend.account

import java.time.LocalTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import dramerio.code.rpc.dto.AccountStatusDto

/** How much to wait before each retry of a failed ready read, capped at the last step. */
private val PAUSES = listOf(2_000L, 5_000L, 10_000L, 30_000L)

/**
 * Follow the engine's ready feed, repeating the account read until the read is
 * actually answered. A failed read is retried, backing off through [pauses]
 * and staying at the last step; null notices are ignored.
 *
 * A newer readiness notice collects over the pending retry, so the engine is
 * read again at once rather than after the end of an earlier wait.
 */
suspend fun followReady(
    ready: Flow<Any?>,
    pauses: List<Long> = PAUSES,
    read: suspend (last: Boolean) -> AccountStatusDto,
) {
    // Any notice cancels a running retry loop, its pause included, even a null notice that then
    // starts nothing.
    ready.collectLatest { engine ->
        if (engine == null) return@collectLatest
        // Tries restart at zero for each notice, so backoff begins again at the first pause.
        var tries = 0
        while (true) {
            // With four pauses, last is true from the fourth read onward, once tries reaches 3.
            val status = read(tries >= pauses.lastIndex)
            // Only a logged-out NETWORK or SERVER_ERROR status retries; any other status ends the
            // loop.
            if (!unanswered(status)) return@collectLatest
            // Capture tries before the increment: the pause index is the value before it.
            delay(pauses[minOf(tries++, pauses.lastIndex)])
        }
    }
}

/** One account-status read as a trace line. */
fun readLine(start: LocalTime, ms: Long, n: Int, status: AccountStatusDto): String =
    "account status read start=${start.truncatedTo(ChronoUnit.MILLIS)} ms=$ms try=$n" +
        " loggedIn=${status.loggedIn} code=${status.blocked?.code ?: "-"}" +
        " identity=${status.account != null} quota=${status.quota != null}"

/** A read that failed on the network or the server rather than giving an answer. */
private fun unanswered(status: AccountStatusDto): Boolean =
    !status.loggedIn && status.blocked?.code in setOf("NETWORK", "SERVER_ERROR")

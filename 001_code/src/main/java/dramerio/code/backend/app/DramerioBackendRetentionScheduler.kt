/*
 * Runs automatic session cleanup from a single application service. The first start call launches
 * one coroutine in the injected scope and hands retentionSchedule three steps: a cleanup that
 * waits for the app state to become Ready before running retention, a delay function, and a
 * handler that logs failures as warnings.
 */
package dramerio.code.backend.app

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import dramerio.code.log.DramerioLog

@Service
internal class DramerioBackendRetentionScheduler(
    private val cs: CoroutineScope,
) {
    private val started = AtomicBoolean(false)

    fun start() {
        // Only the first caller flips the flag and launches; every later call returns at once.
        if (!started.compareAndSet(false, true)) {
            return
        }
        cs.launch {
            retentionSchedule(
                {
                    val app = service<DramerioBackendAppService>()
                    // Wait until the app is ready before cleaning up
                    app.appState.first { it is DramerioAppState.Ready }

                    app.retention
                        .run(false)
                },
                { delay(it) },
                { cause ->
                    LOG.warn("Automatic session cleanup failed", cause)
                },
            )
        }
    }

    companion object {
        val LOG: DramerioLog = DramerioLog.create(DramerioBackendRetentionScheduler::class.java)
    }
}

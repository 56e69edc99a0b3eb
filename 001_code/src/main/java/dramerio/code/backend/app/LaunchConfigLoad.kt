/*
 * Launches a job that fetches the config with retries, then either stores it and publishes updated
 * loading progress, or records the error and fails the job; the config slot, progress and error
 * list come from the caller.
 */
package dramerio.code.backend.app

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dramerio.code.rpc.dto.ConfigDto

internal fun CoroutineScope.launchConfigLoad(
    service: DramerioBackendAppService,
    cfg: Ref.ObjectRef<ConfigDto>,
    progress: AtomicReference<LoadProgress>,
    errors: CopyOnWriteArrayList<LoadError>,
): Job =
    launch {
        val result = service.fetchWithRetry("config") {
            service.fetchConfig()
        }
        if (result.value != null) {
            cfg.element = result.value
            // Atomically sets only the config flag; progress must already hold a value.
            val nextLoading = progress.updateAndGet { it!!.copy(config = true) }
            service._appState.value = DramerioAppState.Loading(nextLoading!!)
        } else {
            val error = result.error!!
            errors.add(error)
            throw LoadFailure(error)
        }
    }

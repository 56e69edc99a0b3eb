/*
 * Fetches agent data with retries, stores it in ag and marks agents as loaded in the shared
 * progress, publishing a Loading state; if no data arrives it records an error and throws
 * LoadFailure.
 */
package dramerio.code.backend.workspace

import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import dramerio.code.backend.app.LoadError

internal suspend fun CoroutineScope.loadAgents(
    workspace: DramerioBackendWorkspace,
    ag: Ref.ObjectRef<AgentData?>,
    progress: AtomicReference<DramerioWorkspaceLoadProgress>,
    errors: MutableList<LoadError>,
) {
    val result = workspace.fetchWithRetry("agents") { workspace.fetchAgents() }
    // Stops here if the scope was cancelled during the fetch, so no result or state is written
    // after that.
    ensureActive()
    if (result.value != null) {
        ag.element = result.value
        val updated = progress.updateAndGet { it.copy(agents = true) }
        workspace._state.value = DramerioWorkspaceState.Loading(updated)
    } else {
        val error = result.error ?: LoadError("agents")
        synchronized(errors) { errors.add(error) }
        throw DramerioBackendWorkspace.LoadFailure(error)
    }
}

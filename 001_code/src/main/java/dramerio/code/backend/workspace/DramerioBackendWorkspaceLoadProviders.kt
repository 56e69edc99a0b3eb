/*
 * Loads provider data via the retrying fetch; success stores it in prov and publishes updated
 * Loading progress, failure adds to errors and throws.
 */
package dramerio.code.backend.workspace

import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import dramerio.code.backend.app.LoadError

internal suspend fun CoroutineScope.loadProviders(
    workspace: DramerioBackendWorkspace,
    prov: Ref.ObjectRef<ProviderData?>,
    progress: AtomicReference<DramerioWorkspaceLoadProgress>,
    errors: MutableList<LoadError>,
) {
    val result = workspace.fetchWithRetry("providers") { workspace.fetchProviders() }
    ensureActive()
    if (result.value != null) {
        prov.element = result.value
        val updated = progress.updateAndGet { it.copy(providers = true) }
        workspace._state.value = DramerioWorkspaceState.Loading(updated)
    } else {
        // Falls back to a plain LoadError named "providers" when the result has neither a value
        // nor an error.
        val error = result.error ?: LoadError("providers")
        // Locks the list on itself while appending.
        synchronized(errors) { errors.add(error) }
        throw DramerioBackendWorkspace.LoadFailure(error)
    }
}

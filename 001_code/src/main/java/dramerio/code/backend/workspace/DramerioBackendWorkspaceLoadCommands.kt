/*
 * Loads command info through the retrying fetch, then either saves the list and flags commands as
 * loaded, or records the failure and aborts via LoadFailure.
 */
package dramerio.code.backend.workspace

import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import dramerio.code.backend.app.LoadError

/**
 * 命令加载函数
 */
internal suspend fun CoroutineScope.loadCommands(
    workspace: DramerioBackendWorkspace,
    cmd: Ref.ObjectRef<List<CommandInfo>?>,
    progress: AtomicReference<DramerioWorkspaceLoadProgress>,
    errors: MutableList<LoadError>,
) {
    val result = workspace.fetchWithRetry("commands") { workspace.fetchCommands() }
    ensureActive()
    if (result.value != null) {
        cmd.element = result.value
        // updateAndGet applies the flag atomically, so flags already set in the shared progress
        // are kept in the published Loading state.
        val updated = progress.updateAndGet { it.copy(commands = true) }
        workspace._state.value = DramerioWorkspaceState.Loading(updated)
    } else {
        val error = result.error ?: LoadError("commands")
        synchronized(errors) { errors.add(error) }
        throw DramerioBackendWorkspace.LoadFailure(error)
    }
}

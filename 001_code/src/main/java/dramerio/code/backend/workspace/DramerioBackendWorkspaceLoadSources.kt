package dramerio.code.backend.workspace

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

import dramerio.code.backend.app.LoadError

/**
 * Parallel per-resource loading for the workspace data phase.
 *
 * Providers, agents, commands and skills are each loaded in their own child
 * coroutine. When the skills data arrives, `progress` is updated and a fresh
 * `DramerioWorkspaceState.Loading` snapshot is published. A skills failure is
 * appended to the shared `errors` list and then thrown as
 * [DramerioBackendWorkspace.LoadFailure].
 */

/**
 * Launch all parallel data-loading children. Returns the [Job] of the skills
 * loader.
 */
internal fun CoroutineScope.loadWorkspaceSources(
    workspace: DramerioBackendWorkspace,
    prov: Ref.ObjectRef<ProviderData?>,
    progress: AtomicReference<DramerioWorkspaceLoadProgress>,
    errors: MutableList<LoadError>,
    ag: Ref.ObjectRef<AgentData?>,
    cmd: Ref.ObjectRef<List<CommandInfo>?>,
    sk: Ref.ObjectRef<List<SkillInfo>?>,
): Job {
    // Only the skills child's Job is returned; these three run as siblings in the same scope and
    // are not awaited here.
    launch { loadProviders(workspace, prov, progress, errors) }
    launch { loadAgents(workspace, ag, progress, errors) }
    launch { loadCommands(workspace, cmd, progress, errors) }
    val skillsJob = launch {
        // A missing value records the error and throws LoadFailure.
        workspace.fetchWithRetry("skills") { workspace.fetchSkills() }.let { result ->
            ensureActive()
            result.value?.let { data ->
                sk.element = data
                // Atomic update, so a flag set concurrently by another loader is not lost, and the
                // published snapshot is the one this update produced.
                val snapshot = progress.updateAndGet { it.copy(skills = true) }
                workspace._state.value = DramerioWorkspaceState.Loading(snapshot)
                return@launch
            }
            // A missing value with no error attached still records a generic "skills" error.
            val failure = result.error ?: LoadError("skills")
            // Other loaders append to the same list concurrently.
            synchronized(errors) { errors.add(failure) }
            throw DramerioBackendWorkspace.LoadFailure(failure)
        }
    }
    return skillsJob
}

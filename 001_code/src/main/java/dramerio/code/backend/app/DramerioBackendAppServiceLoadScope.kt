/*
 * Loads six startup resources in parallel inside one coroutineScope, advancing the shared progress
 * counter as each call finishes. Each call is wrapped in runCatching, so one failure does not
 * cancel its siblings. Results are then read in a fixed order: each failure is recorded as a
 * LoadError, the config goes into cfg, and projects and providers are published, with an empty
 * list when their call failed.
 */
package dramerio.code.backend.app

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import dramerio.code.rpc.dto.ConfigDto

internal suspend fun DramerioBackendAppService.loadScope(
    cfg: Ref.ObjectRef<ConfigDto?>,
    progress: AtomicReference<LoadProgress>,
    errors: CopyOnWriteArrayList<LoadError>,
) = coroutineScope {
    // Reading the legacy projects must not fail the load, so any error here means omitKeys is
    // false.
    val omitKeys = runCatching {
        loadContext.legacyProjects.any { LegacyMigration.isLegacyImport(it) }
    }.getOrDefault(false)

    val configDeferred = async {
        val v = runCatching { http.getConfig(forceRefresh = false) }
        // updateAndGet is atomic, so calls finishing at the same time each add exactly one to
        // completed while total and label stay as they were.
        progress.updateAndGet { LoadProgress(it.total, it.completed + 1, it.label) }
        v
    }
    val createDeferred = async {
        val v = runCatching { http.createInstance() }
        progress.updateAndGet { LoadProgress(it.total, it.completed + 1, it.label) }
        v
    }
    val providerDeferred = async {
        val v = runCatching { http.getProviders() }
        progress.updateAndGet { LoadProgress(it.total, it.completed + 1, it.label) }
        v
    }
    val agentsDeferred = async {
        val v = runCatching { http.getAgents() }
        progress.updateAndGet { LoadProgress(it.total, it.completed + 1, it.label) }
        v
    }
    val projectsDeferred = async {
        val v = runCatching { http.getProjects(omitKeys = omitKeys) }
        progress.updateAndGet { LoadProgress(it.total, it.completed + 1, it.label) }
        v
    }
    val providerListDeferred = async {
        val v = runCatching { http.getProviderList() }
        progress.updateAndGet { LoadProgress(it.total, it.completed + 1, it.label) }
        v
    }

    // Collect results and record errors
    cfg.element = configDeferred.await().getOrElse { e ->
        errors += LoadError(LoadErrorSource.SERVER_CONFIG, e.message ?: e.toString()); null }
    createDeferred.await().onFailure { e ->
        errors += LoadError(LoadErrorSource.SERVER_SESSIONS_OR_CONFIG, e.message ?: e.toString()) }
    providerDeferred.await().onFailure { e ->
        errors += LoadError(LoadErrorSource.SERVER_PROVIDERS, e.message ?: e.toString()) }
    agentsDeferred.await().onFailure { e ->
        errors += LoadError(LoadErrorSource.SERVER_WORKTREE_LIST, e.message ?: e.toString()) }
    _projects.value = projectsDeferred.await().getOrElse { e ->
        errors += LoadError(LoadErrorSource.SERVER_PROJECT_CONFIG, e.message ?: e.toString())
        emptyList()
    }
    val tmpProviderList = providerListDeferred.await().getOrElse { e ->
        errors += LoadError(LoadErrorSource.SERVER_LIST_SESSIONS, e.message ?: e.toString())
        emptyList()
    }

    // Missing fields get fallbacks: name falls back to label, then id, then "". For example, id
    // "x" with no name or label gives name "x".
    _providers.value = tmpProviderList.map { p ->
        AppServerProvider(
            id = p.id ?: "",
            name = p.name ?: p.label ?: p.id ?: "",
            env = p.env ?: emptyList(),
            api = p.api ?: p.apiUrl ?: "",
            npm = p.npm ?: "",
            models = p.models ?: emptyMap(),
        )
    }
}

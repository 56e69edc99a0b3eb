package dramerio.code.backend.workspace

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.backend.app.DramerioBackendSessionManager
import dramerio.code.backend.app.EngineHttp
import dramerio.code.backend.app.EngineJson
import dramerio.code.backend.app.LoadError
import dramerio.code.backend.app.SseEvent
import dramerio.code.jetbrains.api.client.DefaultApi
import dramerio.code.log.DramerioLog
import dramerio.code.rpc.dto.ConfigWarningDto
import dramerio.code.rpc.dto.SessionDto
import dramerio.code.rpc.dto.SessionListDto

/**
 * The engine data of one project directory: providers, agents, commands, skills and config
 * warnings, loaded in parallel and published as [state]. Engine events reload it
 * ([SseEventCollector]).
 */
class DramerioBackendWorkspace(
    val directory: String,
    private val api: DefaultApi,
    private val http: OkHttpClient,
    private val port: Int,
    private val events: SharedFlow<SseEvent>,
    private val sessionsManager: DramerioBackendSessionManager,
    cs: CoroutineScope,
    internal val log: DramerioLog,
) {
    private val engine = EngineHttp(http, port)

    /** A child scope, so stopping one workspace leaves the others and the manager running. */
    private val cs = CoroutineScope(cs.coroutineContext + SupervisorJob(cs.coroutineContext[Job]))

    internal val _state = MutableStateFlow<DramerioWorkspaceState>(DramerioWorkspaceState.Loading(DramerioWorkspaceLoadProgress()))
    val state: StateFlow<DramerioWorkspaceState> = _state.asStateFlow()

    /** One fetch's outcome: a value, or the error that explains why there is none. */
    data class FetchResult<T>(val value: T?, val error: LoadError?) {
        companion object {
            fun <T> ok(value: T): FetchResult<T> = FetchResult(value, null)
            fun <T> fail(resource: String, message: String): FetchResult<T> =
                FetchResult(null, LoadError(resource, detail = message))
            fun <T> fail(resource: String, e: Exception): FetchResult<T> =
                FetchResult(null, LoadError(resource, status(e), detail(e)))
        }
    }

    /** Thrown by a loader whose resource could not be had; it cancels the sibling loaders. */
    class LoadFailure(val error: LoadError) : Exception(error.resource)

    fun start() {
        cs.launch { events.collect(SseEventCollector(this@DramerioBackendWorkspace, cs)) }
        cs.launch { load() }
    }

    fun stop() {
        cs.cancel()
    }

    /** Loads all four resources in parallel; suspends until the state is Ready or Error. */
    suspend fun load() {
        val progress = AtomicReference(DramerioWorkspaceLoadProgress())
        _state.value = DramerioWorkspaceState.Loading(progress.get())
        val errors = mutableListOf<LoadError>()
        val prov = Ref.ObjectRef<ProviderData?>()
        val ag = Ref.ObjectRef<AgentData?>()
        val cmd = Ref.ObjectRef<List<CommandInfo>?>()
        val sk = Ref.ObjectRef<List<SkillInfo>?>()
        try {
            coroutineScope { loadWorkspaceSources(this@DramerioBackendWorkspace, prov, progress, errors, ag, cmd, sk) }
            val warnings = fetchWarnings().value.orEmpty()
            _state.value = DramerioWorkspaceState.Ready(prov.element!!, ag.element!!, cmd.element!!, sk.element!!, warnings)
            log.info("Workspace $directory ready")
        } catch (e: LoadFailure) {
            val all = synchronized(errors) { errors.toList() }
            log.warn("Workspace $directory failed to load: ${all.joinToString { it.resource }}")
            _state.value = DramerioWorkspaceState.Error("Failed to load workspace data", all)
        }
    }

    /** Re-reads the config warnings into a Ready state; other states keep theirs until the next load. */
    suspend fun refreshWarnings() {
        val warnings = fetchWarnings().value ?: return
        _state.update { if (it is DramerioWorkspaceState.Ready) it.copy(warnings = warnings) else it }
    }

    // The app service's rule: three tries with a pause between failed ones.
    internal suspend fun <T> fetchWithRetry(name: String, block: suspend () -> FetchResult<T>): FetchResult<T> =
        DramerioBackendAppService.getInstance().fetchWithRetry(name, block)

    internal suspend fun fetchProviders(): FetchResult<ProviderData> =
        fetch("providers") { api.configProviders(directory).toProviderData() }

    internal suspend fun fetchAgents(): FetchResult<AgentData> =
        fetch("agents") { api.appAgents(directory).toAgentData() }

    internal suspend fun fetchCommands(): FetchResult<List<CommandInfo>> =
        fetch("commands") { api.commandList(directory).map { it.toCommandInfo() } }

    internal suspend fun fetchSkills(): FetchResult<List<SkillInfo>> =
        fetch("skills") { api.appSkills(directory).map { it.toSkillInfo() } }

    private suspend fun fetchWarnings(): FetchResult<List<ConfigWarningDto>> =
        fetch("warnings") { api.configWarnings(directory).map { ConfigWarningDto(it.path, it.message, it.detail) } }

    private suspend fun <T> fetch(resource: String, call: suspend () -> T): FetchResult<T> =
        try {
            FetchResult.ok(call())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            log.warn("$resource fetch failed for $directory: ${e.message}")
            FetchResult.fail(resource, e)
        }

    /** The directory's sessions, newest first, with the statuses the engine last reported. */
    suspend fun sessions(): SessionListDto = sessionsManager.recent(directory, Int.MAX_VALUE)

    /** A new session in this directory, recorded as its directory. */
    suspend fun createSession(): SessionDto = withContext(Dispatchers.IO) {
        val created = engine.call("POST", listOf("session"), mapOf("directory" to directory), JsonObject(emptyMap()), "create session")
        EngineJson.session(created.jsonObject).also { sessionsManager.setDirectory(it.id, directory) }
    }

    suspend fun deleteSession(id: String) {
        withContext(Dispatchers.IO) {
            engine.call("DELETE", listOf("session", id), mapOf("directory" to directory), what = "delete session")
        }
    }
}

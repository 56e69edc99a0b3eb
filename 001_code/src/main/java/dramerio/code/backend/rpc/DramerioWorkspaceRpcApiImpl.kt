/*
 * Turns the workspace manager's state into DTOs for the remote client, answers file searches
 * through the engine's find-files call, and opens a file in the editor of the matching open
 * project. state pairs transformLatest on the app state with the mapping in stateMapFlow and
 * toDto, so work started for an older app state is cancelled when a newer one arrives. The
 * top-level helpers below the class convert agents, load errors and models for toDto. Search puts
 * folder results before file results. openFile matches a project by its normalized base path,
 * refreshes and finds the file off the UI thread, then waits for the UI thread to navigate.
 */
package dramerio.code.backend.rpc

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.service
import com.intellij.openapi.project.ProjectManager
import com.intellij.openapi.vfs.LocalFileSystem
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.backend.app.LoadError
import dramerio.code.backend.workspace.AgentInfo
import dramerio.code.backend.workspace.DramerioBackendWorkspaceManager
import dramerio.code.backend.workspace.DramerioWorkspaceState
import dramerio.code.backend.workspace.ModelInfo
import dramerio.code.rpc.DramerioWorkspaceRpcApi
import dramerio.code.rpc.dto.AgentDto
import dramerio.code.rpc.dto.AgentsDto
import dramerio.code.rpc.dto.CommandDto
import dramerio.code.rpc.dto.DramerioWorkspaceLoadProgressDto
import dramerio.code.rpc.dto.DramerioWorkspaceStateDto
import dramerio.code.rpc.dto.DramerioWorkspaceStatusDto
import dramerio.code.rpc.dto.LoadErrorDto
import dramerio.code.rpc.dto.ModelAutoRoutingDto
import dramerio.code.rpc.dto.ModelCacheCostDto
import dramerio.code.rpc.dto.ModelCapabilitiesDto
import dramerio.code.rpc.dto.ModelCostDto
import dramerio.code.rpc.dto.ModelDto
import dramerio.code.rpc.dto.ModelInputCapabilitiesDto
import dramerio.code.rpc.dto.ProviderDto
import dramerio.code.rpc.dto.SkillDto
import dramerio.code.rpc.dto.WorkspaceFileDto

/**
 * Every call goes to the app service's workspace manager, looked up anew each time, so this
 * class holds no state.
 */
class DramerioWorkspaceRpcApiImpl : DramerioWorkspaceRpcApi {
    private val app: DramerioBackendAppService
        get() = service<DramerioBackendAppService>()

    internal val manager: DramerioBackendWorkspaceManager
        get() = app.workspaces

    /** Follows the app state; each new app state replaces the workspace flow of the last. */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun state(directory: String): Flow<DramerioWorkspaceStateDto> =
        app.appState.transformLatest { stateTransform(this, it, directory) }

    /** Folders come before files; an empty query finds nothing rather than everything. */
    override suspend fun search(directory: String, query: String, limit: Int): List<WorkspaceFileDto> {
        // A whitespace-only query counts as blank, and a limit of zero or less also returns empty
        // before the engine is asked anything.
        if (query.isBlank() || limit <= 0) return emptyList()
        // The pair is taken as files first, then folders.
        val (files, dirs) = searchDramerioBoth(directory, query, limit)
        // The take caps the merged list: with limit 5, three folders and four files give the three
        // folders and the first two files.
        return (dirs + files).take(limit)
    }

    override suspend fun openFile(directory: String, path: String, line: Int?, endLine: Int?, column: Int?): Boolean {
        // Both sides are normalized, so "/a/b/../b" matches a project whose base path is "/a/b"; a
        // project with no base path never matches.
        val root = Path.of(directory).normalize()
        val project = ProjectManager.getInstance().openProjects
            .firstOrNull { p -> p.basePath?.let { Path.of(it).normalize() } == root } ?: return false
        val file = withContext(Dispatchers.IO) {
            // Path.resolve keeps a relative path inside the root but lets an absolute path replace
            // it; a file the file system cannot find makes the call return false.
            LocalFileSystem.getInstance().refreshAndFindFileByNioFile(root.resolve(path).normalize())
        } ?: return false
        // The editor is touched only on the UI thread; the call returns once it has navigated.
        suspendCancellableCoroutine { cont ->
            ApplicationManager.getApplication().invokeLater(NavigateRunnable(line, endLine, project, file, cont, column))
        }
        // Reached only once the continuation is resumed; if the coroutine is cancelled first,
        // suspendCancellableCoroutine throws instead.
        return true
    }

    /**
     * Each workspace state is mapped through the given owner's toDto; since the source is a
     * StateFlow, the first value is its current state.
     */
    internal fun stateMapFlow(state: StateFlow<DramerioWorkspaceState>, owner: DramerioWorkspaceRpcApiImpl): Flow<DramerioWorkspaceStateDto> =
        state.map { owner.toDto(it) }

    /**
     * The engine's paths of one kind ("file" or "directory") under [directory] that match [query];
     * [dirs] marks them as folders. Folder paths lose their trailing slash.
     */
    internal suspend fun dramerioResults(directory: String, query: String, type: String, cap: Int, dirs: Boolean): List<WorkspaceFileDto> {
        // With no API client the call fails with IllegalStateException rather than reporting no
        // matches.
        val api = app.api ?: error("Not connected")
        val paths = api.findFiles(query, dirs, type, cap, directory)
        // The engine's answer is trimmed to cap again in case it sends more than asked.
        return paths.take(cap).map { raw ->
            val path = raw.trimEnd('/')
            // The name is the last segment after trimming: "src/main/" gives path "src/main" and
            // name "main"; a path with no slash is its own name.
            WorkspaceFileDto(path, path.substringAfterLast('/'), dirs)
        }
    }

    /**
     * Loading carries only progress counts, Ready the full lists and warnings, Error the message
     * and per-resource errors; fields a status does not set keep the DTO's defaults.
     */
    internal fun toDto(state: DramerioWorkspaceState): DramerioWorkspaceStateDto =
        when (state) {
            is DramerioWorkspaceState.Loading -> DramerioWorkspaceStateDto(
                DramerioWorkspaceStatusDto.LOADING,
                progress = state.progress.let {
                    DramerioWorkspaceLoadProgressDto(it.providers, it.agents, it.commands, it.skills)
                },
            )
            is DramerioWorkspaceState.Ready -> DramerioWorkspaceStateDto(
                DramerioWorkspaceStatusDto.READY,
                providers = state.providers.providers.map { p ->
                    ProviderDto(p.id, p.name, p.source, p.models.mapValues { (_, m) -> m.toDto() })
                },
                defaults = state.providers.default,
                agents = state.agents.let { AgentsDto(it.agents.map(::agentDto), it.all.map(::agentDto), it.default) },
                commands = state.commands.map {
                    CommandDto(it.name, it.description, it.agent, it.model, it.variant, it.source, it.hints, it.subtask)
                },
                // A skill is editable when its location is a file on disk that can be written;
                // built-in skills have none.
                skills = state.skills.map {
                    // An invalid location makes Path.of throw, which reads as not editable, as
                    // does a file that is missing or read-only.
                    val editable = runCatching { Files.isWritable(Path.of(it.location)) }.getOrDefault(false)
                    SkillDto(it.name, it.description, it.location, it.content, editable)
                },
                warnings = state.warnings,
            )
            is DramerioWorkspaceState.Error -> DramerioWorkspaceStateDto(
                DramerioWorkspaceStatusDto.ERROR,
                message = state.message,
                errors = state.errors.map(::loadErrorDto),
            )
        }
}

private fun agentDto(a: AgentInfo): AgentDto =
    AgentDto(a.name, a.mode, a.displayName, a.description, a.native, a.hidden, a.color)

private fun loadErrorDto(e: LoadError): LoadErrorDto = LoadErrorDto(e.resource, e.status, e.detail)

/**
 * Cost, cache cost, capabilities, input capabilities and auto-routing are each mapped only when
 * present, so a missing part stays null in the DTO.
 */
private fun ModelInfo.toDto(): ModelDto =
    ModelDto(
        id, name, providerID,
        cost = cost?.let { c -> ModelCostDto(c.input, c.output, c.cache?.let { ModelCacheCostDto(it.read, it.write) }) },
        capabilities = capabilities?.let { c ->
            ModelCapabilitiesDto(c.reasoning, c.input?.let { ModelInputCapabilitiesDto(it.text, it.audio, it.image, it.video, it.pdf) })
        },
        autoRouting = autoRouting?.let { ModelAutoRoutingDto(it.models) },
        isFree = isFree,
    )

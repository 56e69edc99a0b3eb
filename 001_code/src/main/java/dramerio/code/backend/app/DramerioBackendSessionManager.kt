package dramerio.code.backend.app

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import dramerio.code.jetbrains.api.client.DefaultApi
import dramerio.code.log.ChatLogSummary
import dramerio.code.log.DramerioLog
import dramerio.code.rpc.dto.BackgroundJobDto
import dramerio.code.rpc.dto.CloudSessionListDto
import dramerio.code.rpc.dto.SessionBoardDto
import dramerio.code.rpc.dto.SessionChangeDto
import dramerio.code.rpc.dto.SessionDto
import dramerio.code.rpc.dto.SessionListDto
import dramerio.code.rpc.dto.SessionStatusDto

/**
 * Local sessions: their statuses and id→directory map (kept from the engine's events), and the
 * session calls that are not tied to one workspace. Calls that the RPC layer runs on the IO
 * dispatcher, or that non-suspend callers make, are blocking; the others switch to IO themselves.
 */
class DramerioBackendSessionManager(
    private val cs: CoroutineScope,
    internal val log: DramerioLog,
) {
    internal val _statuses = MutableStateFlow<Map<String, SessionStatusDto>>(emptyMap())
    val statuses: StateFlow<Map<String, SessionStatusDto>> = _statuses.asStateFlow()

    private val _changes = MutableSharedFlow<SessionChangeDto>(extraBufferCapacity = 64)
    val changes: SharedFlow<SessionChangeDto> = _changes.asSharedFlow()

    private val directories = ConcurrentHashMap<String, String>()

    @Volatile
    private var engine: EngineHttp? = null
    private var job: Job? = null

    /**
     * Called again on every app load without a stop in between, so the previous collector is
     * cancelled first; the directory map and statuses outlive a reload of the same engine.
     */
    fun start(
        @Suppress("UNUSED_PARAMETER") api: DefaultApi,
        http: OkHttpClient,
        port: Int,
        events: SharedFlow<SseEvent>,
    ) {
        synchronized(this) {
            job?.cancel()
            engine = EngineHttp(http, port)
            job = cs.launch { collectSessionEvents(events) }
        }
    }

    fun stop() {
        synchronized(this) {
            job?.cancel()
            job = null
            engine = null
        }
    }

    /** Marks the sessions idle, for when the engine that ran them is gone. */
    fun settle(ids: Set<String>) {
        if (ids.isEmpty()) return
        _statuses.update { it + ids.associateWith { SessionStatusDto(type = "idle") } }
    }

    fun sessionDirectory(id: String): String? = directories[id]

    fun getDirectory(id: String, fallback: String): String = sessionDirectory(id) ?: fallback

    fun setDirectory(id: String, directory: String) {
        directories[id] = directory
    }

    /** Keeps the directory map current and passes the change on to [changes]. */
    internal fun track(change: SessionChangeDto) {
        val directory = change.directory?.takeIf { it.isNotBlank() } ?: change.session?.directory?.takeIf { it.isNotBlank() }
        if (change.type == "deleted") {
            directories.remove(change.sessionID)
            _statuses.update { it - change.sessionID }
        } else if (directory != null) {
            directories[change.sessionID] = directory
        }
        _changes.tryEmit(change)
    }

    /** The most recently updated sessions of the directory, newest first. */
    suspend fun recent(directory: String, limit: Int): SessionListDto = withContext(Dispatchers.IO) {
        val sessions = (http().call("GET", listOf("session"), mapOf("directory" to directory), what = "list sessions") as JsonArray)
            .map { remember(EngineJson.session(it.jsonObject)) }
            .sortedByDescending { it.updated }
            .take(limit.coerceAtLeast(0))
        val statuses = _statuses.value
        SessionListDto(sessions, sessions.mapNotNull { s -> statuses[s.id]?.let { s.id to it } }.toMap())
    }

    suspend operator fun get(id: String, directory: String): SessionDto = withContext(Dispatchers.IO) {
        remember(EngineJson.session(http().call("GET", listOf("session", id), mapOf("directory" to directory), what = "get session").jsonObject))
    }

    suspend fun rename(id: String, directory: String, title: String): SessionDto = withContext(Dispatchers.IO) {
        val body = buildJsonObject { put("title", title) }
        remember(EngineJson.session(http().call("PATCH", listOf("session", id), mapOf("directory" to directory), body, "rename session").jsonObject))
    }

    suspend fun share(id: String, directory: String): SessionDto = withContext(Dispatchers.IO) {
        remember(EngineJson.session(http().call("POST", listOf("session", id, "share"), mapOf("directory" to directory), JsonObject(emptyMap()), "share session").jsonObject))
    }

    suspend fun unshare(id: String, directory: String): SessionDto = withContext(Dispatchers.IO) {
        remember(EngineJson.session(http().call("DELETE", listOf("session", id, "share"), mapOf("directory" to directory), what = "unshare session").jsonObject))
    }

    /**
     * Blocking: the worktree move forks from a plain function. The fork lives in [directory]
     * (a worktree's path when moving), which is recorded as its directory.
     */
    fun fork(id: String, directory: String, messageId: String? = null): SessionDto {
        val body = buildJsonObject { messageId?.let { put("messageID", it) } }
        val session = EngineJson.session(http().call("POST", listOf("session", id, "fork"), mapOf("directory" to directory), body, "fork session").jsonObject)
        setDirectory(session.id, directory)
        return session
    }

    suspend fun cloudSessions(directory: String, cursor: String?, limit: Int, gitUrl: String?): CloudSessionListDto = withContext(Dispatchers.IO) {
        val query = mapOf("directory" to directory, "cursor" to cursor, "limit" to limit.toString(), "gitUrl" to gitUrl)
        EngineJson.json.decodeFromJsonElement(CloudSessionListDto.serializer(), http().call("GET", listOf("cloud", "session"), query, what = "list cloud sessions"))
    }

    /** The imported copy belongs to [directory]. */
    suspend fun importCloudSession(id: String, directory: String): SessionDto = withContext(Dispatchers.IO) {
        val session = EngineJson.session(http().call("POST", listOf("cloud", "session", id, "import"), mapOf("directory" to directory), JsonObject(emptyMap()), "import cloud session").jsonObject)
        setDirectory(session.id, directory)
        session
    }

    /**
     * The session's background jobs, polled while collected; a failed poll keeps the last list
     * and is tried again on the next round.
     */
    fun backgroundJobs(id: String, directory: String): Flow<List<BackgroundJobDto>> = flow {
        while (true) {
            val engine = engine
            if (engine != null) fetchJobsForPoll(engine.http, engine.base, id, directory)?.let { emit(it) }
            delay(BACKGROUND_POLL_MS)
        }
    }.flowOn(Dispatchers.IO).distinctUntilChanged()

    /** Blocking, so a cancelled poll is not caught and logged as a failure by the poller. */
    internal fun fetchBackgroundJobs(client: OkHttpClient, url: String, id: String, dir: String): List<BackgroundJobDto> =
        (EngineHttp(client, url).call("GET", listOf("session", id, "background-jobs"), mapOf("directory" to dir), what = "background jobs") as JsonArray)
            .map { EngineJson.backgroundJob(it.jsonObject) }

    /**
     * A background job runs as a child session, so [id] is that session's id and the job belongs
     * to its parent.
     */
    fun cancelBackgroundJob(id: String, directory: String): Boolean = backgroundJobAction(id, directory, "cancel")

    fun promoteBackgroundJob(id: String, directory: String): Boolean = backgroundJobAction(id, directory, "promote")

    private fun backgroundJobAction(id: String, directory: String, action: String): Boolean {
        val owner = EngineJson.session(http().call("GET", listOf("session", id), mapOf("directory" to directory), what = "$action background job").jsonObject).parentID
            ?: throw IllegalArgumentException("Session $id is not a background job")
        log.info("${ChatLogSummary.sid(id)} kind=background-job action=$action owner=$owner")
        return EngineJson.boolean(http().call("POST", listOf("session", owner, "background-jobs", id, action), mapOf("directory" to directory), JsonObject(emptyMap()), "$action background job"))
    }

    fun sessionBoard(sessionID: String, directory: String, before: String?, limit: Int?): SessionBoardDto {
        val query = mapOf("directory" to directory, "before" to before, "limit" to limit?.toString())
        return EngineJson.board(http().call("GET", listOf("session", sessionID, "board"), query, what = "session board").jsonObject)
    }

    fun resetSessionBoard(sessionID: String, directory: String, revision: Int): SessionBoardDto {
        val body = buildJsonObject { put("revision", revision) }
        return EngineJson.board(http().call("POST", listOf("session", sessionID, "board", "reset"), mapOf("directory" to directory), body, "reset session board").jsonObject)
    }

    private fun remember(session: SessionDto): SessionDto {
        if (session.directory.isNotBlank()) directories.putIfAbsent(session.id, session.directory)
        return session
    }

    private fun http(): EngineHttp = engine ?: throw IllegalStateException("Dramerio CLI is not connected")

    private companion object {
        const val BACKGROUND_POLL_MS = 1_000L
    }
}

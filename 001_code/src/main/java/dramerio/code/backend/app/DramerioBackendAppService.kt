/*
 * Keeps the application-wide link to the local CLI backend and publishes an app state flow that
 * the UI watches. Lifecycle commands (connect, retry, restart, reinstall, reconnect,
 * resumeAfterMigration) take one shared mutex. A watcher feeds connection states to
 * ConnectionStateCollector. load() runs as a background job that sets Loading, fetches config
 * under a timeout, starts the sub-managers and ends in Ready or Error. Config and capability
 * refreshes are dropped when the Ready data or connection snapshot changed while they ran. clear
 * and reset cancel the jobs, stop the managers and return to Disconnected, and shutdown runs only
 * once.
 */
package dramerio.code.backend.app

import com.intellij.openapi.Disposable
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.Service
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import dramerio.code.backend.cli.CliServer
import dramerio.code.backend.cli.DramerioBackendCliManager
import dramerio.code.backend.cli.DramerioCliDataParser
import dramerio.code.backend.migration.LegacyMigrationDetection
import dramerio.code.backend.workspace.DramerioBackendWorkspaceManager
import dramerio.code.jetbrains.api.infrastructure.ClientError
import dramerio.code.jetbrains.api.infrastructure.ClientException
import dramerio.code.jetbrains.api.infrastructure.ServerError
import dramerio.code.jetbrains.api.infrastructure.ServerException
import dramerio.code.jetbrains.api.model.ProviderOauthAuthorizeRequest
import dramerio.code.jetbrains.api.model.ProviderOauthCallbackRequest
import dramerio.code.log.DramerioLog
import dramerio.code.rpc.dto.ConfigDto
import dramerio.code.rpc.dto.ConfigPatchDto
import dramerio.code.rpc.dto.DeviceAuthDto
import dramerio.code.rpc.dto.HealthDto
import dramerio.code.rpc.dto.ProfileDto
import dramerio.code.backend.migration.LegacyMigrationStatus


/**
 * Lists only the sorted value keys, never the values, plus the agent count. For example, keys {b,
 * a} with 2 agents give "values=a,b agents=2", and no keys give "values=none".
 */
internal fun ConfigPatchDto.summary(): String {
    val keys = values.keys.sorted().joinToString(",").ifEmpty { "none" }
    return "values=$keys agents=${agents.size}"
}

/**
 * Checks run in a fixed priority: suppressed beats offered, which beats an existing status.
 * Proceed is returned only when all three are unset, so suppressed=false, offered=true with a
 * non-null status gives AlreadyOffered.
 */
internal fun migrationGate(
    suppressed: Boolean,
    offered: Boolean,
    status: LegacyMigrationStatus?,
): MigrationGate {
    if (suppressed) return MigrationGate.Suppressed
    if (offered) return MigrationGate.AlreadyOffered
    if (status != null) return MigrationGate.StatusSet
    return MigrationGate.Proceed
}

/**
 * True only while the app is in MigrationRequired and the next connection state is Connecting,
 * Connected or Error. Disconnected, or any app state other than MigrationRequired, gives false.
 */
fun preservesMigration(appState: DramerioAppState, next: ConnectionState): Boolean =
    appState is DramerioAppState.MigrationRequired &&
        (next == ConnectionState.Connecting || next is ConnectionState.Connected || next is ConnectionState.Error)


/**
 * Disposable, so the IDE calls dispose on unload, which runs the same non-forced shutdown as
 * shutdownForUnload.
 */
@Service(Service.Level.APP)
class DramerioBackendAppService private constructor(
    private val cs: CoroutineScope,
    private val server: CliServer,
    internal val log: DramerioLog,
    private val loadTimeoutMs: Long,
) : Disposable {
    // Service constructor used by the IDE; `create` takes explicit dependencies.
    constructor(cs: CoroutineScope) : this(
        cs = cs,
        server = DramerioBackendCliManager(),
        log = dramerio.code.log.DramerioLog.create(DramerioBackendAppService::class.java),
        loadTimeoutMs = APP_LOAD_TIMEOUT_MS,
    )

    companion object {
        // fetchWithRetry makes at most 3 attempts with a pause of 1_000 ms between failures, so
        // retries add at most 2 s of waiting on top of the attempts themselves.
        private const val MAX_RETRIES = 3
        private const val RETRY_DELAY_MS = 1_000L
        // The default cap for the whole config load in load() and for each capability probe.
        private const val APP_LOAD_TIMEOUT_MS = 30_000L
        private const val READY_TIMEOUT_MS = 120_000L
        // Used by restarting: a CLI exit less than this long after the previous exit counts as a
        // repeat.
        private const val EXIT_WINDOW_MS = 60_000L
        // Cap, in characters, on the response body text placed into requireSuccess error messages.
        private const val ERROR_MAX = 2_000

        // Throws if the service is not registered with the application.
        fun getInstance(): DramerioBackendAppService =
            ApplicationManager.getApplication().getService(DramerioBackendAppService::class.java)
                ?: error("Cannot find service ${DramerioBackendAppService::class.java.name}")

        internal fun create(
            cs: CoroutineScope,
            server: CliServer,
            log: DramerioLog,
            loadTimeoutMs: Long = APP_LOAD_TIMEOUT_MS,
        ): DramerioBackendAppService =
            DramerioBackendAppService(cs, server, log, loadTimeoutMs)
    }
    // Lifecycle mutex. Kotlin's Mutex is not reentrant, so code holding it (retry, restart,
    // reinstall) calls load() and restartConnection, which never take it, rather than connect or
    // reconnect.
    private val mutex = Mutex()
    // The reconnect callback launches a new coroutine on cs instead of running inline, so
    // reconnect takes the mutex on its own and does not block the connection's caller.
    private val connection = DramerioConnectionService(cs, server, { cs.launch { reconnect() } }, log, loadTimeoutMs)

    // Collects connection states; only replaced by ensureWatcher, and cancelled by shutdown.
    private var watcher: Job? = null
    // The eventWatcher and loader jobs are read and swapped only under loadLock.
    private var eventWatcher: Job? = null
    private var loader: Job? = null
    // Set once by shutdown, which makes every later shutdown or dispose call a no-op.
    private var closed = false

    // Cleared by resetMigrationOfferForRerun.
    private var migrationOffered = false

    // Set by resumeAfterMigration and cleared by resetMigrationOfferForRerun.
    private var migrationSuppressed = false

    // A one-shot request set by resetMigrationOfferForRerun and cleared after resumeAfterMigration
    // starts its load; read through forceMigrationRequested.
    private var migrationForceRequested = false
    // A plain monitor, not the mutex, because load() and clearNow are not suspending. Each section
    // it guards only swaps or cancels jobs and never suspends.
    private val loadLock = Any()
    // Gives each Ready state a new, increasing revision number.
    private val rev = AtomicLong()
    // Internal so that the collectors in other files can read and write the state directly.
    internal val _appState = MutableStateFlow<DramerioAppState>(DramerioAppState.Disconnected)
    val appState: StateFlow<DramerioAppState> = _appState.asStateFlow()

    // The backgroundSubagents flag from the last accepted capability probe; reset puts it back to
    // false.
    internal val _capabilities = MutableStateFlow(false)
    val capabilities: StateFlow<Boolean> = _capabilities.asStateFlow()

    // These getters read the connection on every access, so they return whatever the current
    // connection holds and may be null before connecting or after a restart.
    val events get() = connection.events
    val api get() = connection.api
    val http get() = connection.apiClient
    val port get() = connection.port
    // The managers are built once, started by load() after config arrives, and stopped together by
    // stopRuntime.
    val sessions = DramerioBackendSessionManager(cs, log)
    val retention = DramerioBackendRetentionManager(this)
    val chat = DramerioBackendChatManager(cs, log)
    internal val hosted = DramerioBackendHostedManager(cs, log)
    val activity = DramerioBackendActivityManager(cs, log)
    val models = DramerioBackendModelStateManager(log)
    val workspaces = DramerioBackendWorkspaceManager(cs, sessions, log)

    @Volatile
    var profile: ProfileDto? = null
        private set

    @Volatile
    var config: ConfigDto? = null
        private set

    suspend fun connect() {
        mutex.withLock {
            val current = _appState.value

            // Only the Disconnected and Error states get past this check. A connect that is
            // already running or done, and a pending migration, are left alone.
            if (current is DramerioAppState.Ready || current is DramerioAppState.Downloading ||
                current is DramerioAppState.Connecting || current is DramerioAppState.Loading ||
                current is DramerioAppState.MigrationRequired
            ) {
                return
            }

            // Without an active watcher, connection state changes never reach onConnectionState,
            // so nothing would drive the load.
            ensureWatcher()
            connection.connect()
        }
    }

    // loadBootstrap is the front end's entry point: it starts the connection and reports the state.
    suspend fun loadBootstrap(): DramerioAppState {
        connect()
        // connect does not wait for the load to finish, so this is often Connecting or Loading
        // rather than Ready.
        return _appState.value
    }

    // reloadIntoWorkspace leaves a pending migration, or reloads the app data, and reports the outcome.
    suspend fun reloadIntoWorkspace(): DramerioAppState {
        if (_appState.value is DramerioAppState.MigrationRequired) {
            // This path does not wait for the new load and returns whatever state is current right
            // after it starts.
            resumeAfterMigration()
            return _appState.value
        }
        // prev is captured before the load job changes state, so awaitLoadResult can tell when the
        // state moves on. For example, Ready(rev 4) moves to Loading and then to Ready(rev 5), and
        // Ready(rev 5) is returned.
        val prev = _appState.value
        // awaitLoadResult runs after the mutex is released, so other lifecycle commands can
        // proceed while this caller waits.
        mutex.withLock { load() }
        return awaitLoadResult(prev)
    }

    fun getCachedState(): DramerioAppState = _appState.value

    suspend fun retryWorkspaceLoad(): DramerioAppState {
        retry()
        // After a load-only rerun, retry has already waited for the result; in other cases this
        // may still be an in-between state.
        return _appState.value
    }

    val isBackgroundSubagentsEnabled: Boolean get() = _capabilities.value

    // No autopilot exists in this plug-in, so there is nothing to restart.
    suspend fun restartAutopilotIfEnabled() {}

    // A fresh collector object is built for every connection state.
    private suspend fun onConnectionState(state: ConnectionState) = ConnectionStateCollector(this).emit(state)

    // scope is the eventWatcher's own coroutine, so anything the collector launches is a child of
    // that job and is cancelled when clear cancels the watcher.
    private suspend fun handleGlobalSseEvent(scope: CoroutineScope, event: SseEvent) =
        DramerioBackendAppServiceSseCollector(this, scope).emit(event)

    private suspend fun afterAppLoad() = loadCapabilities()

    // Waits for the job from launchConfigLoad and returns what it stored in cfg. The element
    // starts as null and stays null if the job stored nothing.
    private suspend fun loadAppConfig(progress: AtomicReference<LoadProgress>, errors: java.util.concurrent.CopyOnWriteArrayList<LoadError>): ConfigDto? =
        kotlinx.coroutines.coroutineScope {
            val cfg = kotlin.jvm.internal.Ref.ObjectRef<ConfigDto>()
            launchConfigLoad(this@DramerioBackendAppService, cfg, progress, errors).join()
            cfg.element
        }

    // Both capture helpers run on cs, outside the load job.
    private suspend fun sendLoadCapture(client: okhttp3.OkHttpClient?, port: Int, event: String, props: Map<String, String>, start: Long) =
        CaptureLoadAction(client, port, event, props, start, this).invoke(cs)

    private suspend fun sendBackendCapture(client: okhttp3.OkHttpClient?, port: Int, event: String, props: Map<String, String>) =
        CaptureBackendAction(client, port, event, props, this).invoke(cs)

    // Returns the response unchanged for 2xx codes. Otherwise it reads and trims the body, keeps
    // the first ERROR_MAX characters and throws; for example, a 500 with body "boom" gives "config
    // request failed: HTTP 500 <reason>: boom". The body is consumed, so callers cannot read it
    // again.
    private fun okhttp3.Response.requireSuccess(resource: String): okhttp3.Response {
        if (isSuccessful) return this
        val detail = body.string().trim().take(ERROR_MAX)
        throw IllegalStateException("$resource request failed: HTTP $code $message" + if (detail.isEmpty()) "" else ": $detail")
    }

    // restart clears state and recreates the connection under the lifecycle mutex.
    suspend fun restart() {
        log.info("restart: requested — waiting for lifecycle mutex")
        mutex.withLock {
            log.info("restart: acquired lifecycle mutex")
            try {
                // clear cancels the loader and event watcher and waits for them before the
                // connection restarts, so an old load cannot write state into the new connection's
                // session. Cancellation is rethrown without logging; other failures are logged and
                // then rethrown.
                clear()
                connection.restart()
                log.info("restart: complete")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                log.warn("restart: failed", e)
                throw e
            }
        }
    }

    // reinstall clears state and reinstalls through the connection. Under the same
    // mutex as the other lifecycle commands, so it serializes against them.
    suspend fun reinstall() {
        log.info("reinstall: requested — waiting for lifecycle mutex")
        mutex.withLock {
            log.info("reinstall: acquired lifecycle mutex")
            try {
                // Same order as restart: clear waits for the running jobs before the reinstall
                // begins.
                clear()
                connection.reinstall()
                log.info("reinstall: complete")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                log.warn("reinstall: failed", e)
                throw e
            }
        }
    }

    // shutdownForUnload shuts the service down for plugin unload and disposes the server.
    fun shutdownForUnload() {
        shutdown(forceServer = false)
    }

    // shutdownForAppClose shuts the service down for application exit and closes the server for shutdown.
    fun shutdownForAppClose() {
        shutdown(forceServer = true)
    }

    // retry recovers from disconnected, error, or migration-required states.
    suspend fun retry() {
        mutex.withLock {
            val current = _appState.value
            // Disconnected: re-register the connection watcher and connect.
            if (current is DramerioAppState.Disconnected) {
                ensureWatcher()
                connection.connect()
                return
            }
            // A connect or load is already in progress.
            // Any Retry request is redundant.
            if (current is DramerioAppState.Downloading || current is DramerioAppState.Connecting ||
                current is DramerioAppState.Loading
            ) {
                return
            }
            // Rerun migration detection.
            if (current is DramerioAppState.MigrationRequired) {
                log.info("retry: rerunning migration detection")
                load()
                return
            }
            // A healthy instance has nothing to rerun.
            // Returning prevents a needless connection restart.
            if (current is DramerioAppState.Ready) return
            // Only the error state remains.
            if (current !is DramerioAppState.Error) throw NoWhenBranchMatchedException()
            // True when no error is tagged "connection". For example, errors [config, app] give
            // true and [connection] gives false; an empty error list also counts as load-only.
            val loadErrorsOnly = current.errors.none { it.resource == "connection" }
            // Load-phase failures must not tear down a live connection.
            // Rerun the load against the existing endpoint and verify recovery.
            if (loadErrorsOnly && connection.api != null) {
                log.info("retry: rerunning app load from ${current.message}")
                val prev = _appState.value
                // The mutex stays held while awaitLoadResult waits, so other lifecycle commands
                // queue until this rerun settles.
                load()
                // Restart only after a failed rerun.
                val next = awaitLoadResult(prev)
                if (next !is DramerioAppState.Ready) {
                    restartConnection("state remained problematic after load retry")
                }
                return
            }
            // Reached for connection errors, or for load-only errors when no api is available.
            restartConnection("connection error: ${current.message}")
        }
    }

    // health returns server status. Not cached. The caller decides what to do with failures.
    suspend fun health(): HealthDto {
        // Throws when not connected; failures from globalHealth propagate to the caller.
        val engineApi = api ?: error("Not connected")
        val resp = engineApi.globalHealth()
        return HealthDto(healthy = resp.healthy, version = resp.version)
    }

    // requireReady throws if app is not ready.
    fun requireReady() {
        when (_appState.value) {
            is DramerioAppState.Ready -> {
                return
            }
            is DramerioAppState.MigrationRequired -> {
                throw IllegalStateException("Migration required")
            }
            else -> {
                throw IllegalStateException("DrameRio backend is not ready")
            }
        }
    }

    // awaitReady blocks until the backend has finished loading app data. Unlike requireReady,
    // it waits through Downloading, Connecting, and Loading instead of failing immediately.
    suspend fun awaitReady(timeoutMs: Long = READY_TIMEOUT_MS) {
        val initial = _appState.value
        // Only the in-progress states go on to wait. Error and Disconnected fail immediately
        // instead of waiting for a retry.
        when {
            initial is DramerioAppState.Ready -> return
            initial is DramerioAppState.MigrationRequired ->
                throw IllegalStateException("Migration required")
            initial is DramerioAppState.Downloading || initial is DramerioAppState.Loading ||
                initial is DramerioAppState.Connecting -> {}
            else -> throw IllegalStateException("DrameRio backend is not ready")
        }
        // A timeout gives null, which falls through to the "not ready" branch below. Connecting is
        // matched by equality while the other states are matched by type.
        val state = withTimeoutOrNull(timeoutMs) {
            appState.first {
                it !is DramerioAppState.Downloading && it !is DramerioAppState.Loading &&
                    it != DramerioAppState.Connecting
            }
        }
        when (state) {
            is DramerioAppState.Ready -> return
            is DramerioAppState.MigrationRequired ->
                throw IllegalStateException("Migration required")
            else -> throw IllegalStateException("DrameRio backend is not ready")
        }
    }

    // updateConfig writes the global server config and returns the fresh app state.
    suspend fun updateConfig(patch: ConfigPatchDto): DramerioAppState {
        // Needs a connected client and a Ready state before anything is sent. The connection
        // snapshot is null if the connection is not in the Connected state at this moment.
        val http = connection.apiClient ?: error("Not connected")
        val current = _appState.value as? DramerioAppState.Ready
            ?: error("DrameRio backend is not ready")
        val connectionSnapshot = connection.state.value as? ConnectionState.Connected
        val body = DramerioCliDataParser.buildConfigPatch(patch)
        val summary = patch.summary()
        log.info("Global config patch: started $summary")
        // The URL uses the port read through the port getter when this line runs.
        val request = Request.Builder().url("http://127.0.0.1:$port/global/config")
            .header("Accept", "application/json")
            .patch(body.toRequestBody("application/json".toMediaType()))
            .build()
        withContext(Dispatchers.IO) {
            // This is a blocking OkHttp call, so it runs on the IO dispatcher. A non-2xx response
            // throws from requireSuccess, which leaves the app state untouched.
            http.newCall(request).execute().use { it.requireSuccess("config") }
        }
        log.info("Global config patch: saved $summary")

        val next = fetchConfig().value
        // The save already succeeded, so a failed re-read only logs and returns the latest Ready
        // state, or the snapshot from before the patch.
        if (next == null) {
            log.warn("Global config patch: config reload failed after save $summary")
            return _appState.value as? DramerioAppState.Ready ?: current
        }
        val latest = _appState.value
        // The new config is applied only when the Ready data is the very same object (an identity
        // check) and the connection state is unchanged. If a load or an SSE refresh replaced the
        // state in the meantime, that newer state wins.
        if (latest is DramerioAppState.Ready && latest.data === current.data &&
            connection.state.value == connectionSnapshot
        ) {
            config = next
            setAppReady(current.data.copy(config = next))
        }
        log.info("Global config patch: state refreshed $summary")

        // If the state left Ready while this ran, the caller still gets the Ready snapshot taken
        // before the patch.
        return _appState.value as? DramerioAppState.Ready ?: current
    }

    // Resumes the app load after migration, if migration is still pending.
    internal suspend fun resumeAfterMigration() {
        mutex.withLock {
            if (_appState.value !is DramerioAppState.MigrationRequired) return
            // Set before the reload starts and kept afterwards, until resetMigrationOfferForRerun
            // clears it.
            migrationSuppressed = true
            load()
            // Clears the one-shot forced rerun request.
            migrationForceRequested = false
        }
    }

    // Resets the in-memory migration offer state and requests a forced rerun.
    internal fun resetMigrationOfferForRerun() {
        migrationOffered = false
        migrationSuppressed = false
        migrationForceRequested = true
        log.info("Migration check: reset in-memory offer suppression for forced rerun")
    }

    // Reads the one-shot flag without clearing it.
    internal fun forceMigrationRequested(): Boolean = migrationForceRequested

    // reconnect restarts the connection under the mutex unless the app is already
    // ready, downloading, loading, or waiting for migration.
    internal suspend fun reconnect() {
        mutex.withLock {
            val current = _appState.value
            // Unlike connect, Connecting is not skipped here, so a reconnect during Connecting,
            // Error or Disconnected does a full restart.
            if (current is DramerioAppState.Ready || current is DramerioAppState.Downloading ||
                current is DramerioAppState.Loading || current is DramerioAppState.MigrationRequired
            ) {
                log.info("reconnect: already ${current::class.simpleName} — skipping")
                return
            }
            log.info("reconnect: full restart under mutex")
            connection.restart()
        }
    }

    // ensureWatcher registers the IDE-side connection watcher.
    // Idempotent.
    private fun ensureWatcher() {
        // Launches a new watcher when none exists or the previous one finished or was cancelled.
        // It is called only while the mutex is held.
        if (watcher?.isActive == true) return
        watcher = cs.launch {
            connection.state.collect { onConnectionState(it) }
        }
    }

    // load starts loading app data from the backend in the background,
    // cancelling any load already in progress.
    internal fun load() {
        // The lock makes sure only one caller can swap the loader. The old job is cancelled but
        // not awaited, so it may still be unwinding when the new job starts.
        synchronized(loadLock) {
            loader?.cancel()
            loader = cs.launch {
                val start = System.currentTimeMillis()
                log.info("Application starting — loading config")
                val progress = AtomicReference(LoadProgress())
                // Set inside the job, so callers of load() see the old state until the job runs.
                _appState.value = DramerioAppState.Loading(progress.get())
                // A migration result stops every manager and clears profile and config, then
                // leaves the app paused in MigrationRequired instead of Ready.
                detectMigration()?.let { migration ->
                    captureLoad("Backend Migration Required", start, mapOf("migrationRequired" to "true"))
                    stopRuntime()
                    profile = null
                    config = null
                    _appState.value = DramerioAppState.MigrationRequired(migration)
                    log.info("Application paused — legacy migration required")
                    return@launch
                }

                // A thread-safe list, because the parallel config requests append errors to it
                // concurrently.
                val errors = java.util.concurrent.CopyOnWriteArrayList<LoadError>()
                try {
                    var cfg: ConfigDto? = null
                    // withTimeout throws TimeoutCancellationException, a subclass of
                    // CancellationException, so the timeout catch must come before the general
                    // CancellationException catch, or timeouts would be rethrown as plain
                    // cancellation.
                    withTimeout(loadTimeoutMs) {
                        cfg = loadAppConfig(progress, errors)
                    }

                    // Stops a load that a newer load() cancelled from going on to start managers
                    // and overwrite state.
                    ensureActive()

                    profile = null
                    config = cfg
                    // The !! reads assume the connection still holds an api and client. If either
                    // is null, the NullPointerException lands in the Exception branch and the app
                    // ends in Error.
                    models.start(connection.apiClient!!, connection.port)
                    sessions.start(connection.api!!, connection.apiClient!!, connection.port, connection.events)
                    chat.start(connection.apiClient!!, connection.port, connection.events)
                    hosted.start(connection.api!!, connection.apiClient!!, connection.port, chat)
                    activity.start(sessions.statuses, { id -> hosted.directory(id) ?: sessions.sessionDirectory(id) }, chat.events)
                    workspaces.start(connection.api!!, connection.apiClient!!, connection.port, connection.events)
                    // Started before setAppReady, so global events arriving right after Ready are
                    // collected.
                    startWatchingGlobalSseEvents()
                    setTelemetry(true)
                    captureBackend("Backend Connected", mapOf("portKnown" to "true"))
                    captureLoad("Backend Load Completed", start, mapOf("migrationRequired" to "false"))
                    // If the config load stored nothing, cfg!! throws and the app ends in Error
                    // with whatever errors the load recorded.
                    setAppReady(AppData(profile = null, config = cfg!!))
                    log.info("Application snapshot: " + cfg!!.summary())
                    log.info("Application started — config loaded")
                    // Launched on cs rather than inside the loader, so cancelling this load does
                    // not cancel the capability probe. refreshCapabilities drops the probe's
                    // result if the connection has changed by then.
                    cs.launch { afterAppLoad() }
                } catch (error: TimeoutCancellationException) {
                    val loadError = LoadError("app", detail = "Timed out loading app data after ${loadTimeoutMs}ms")
                    log.warn("Application start timed out after ${loadTimeoutMs}ms")

                    // The count adds 1 for the timeout entry, and resources are deduplicated. For
                    // example, errors [config, config] plus app give errorCount 3 and resources
                    // "config,app".
                    captureLoad("Backend Load Failed", start, mapOf("errorCount" to (errors.size + 1).toString(), "resources" to (errors.map { it.resource } + loadError.resource).distinct().joinToString(","), "reason" to "timeout"))
                    setAppError("Failed to load required data", errors.toList() + loadError)
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    // If this job was cancelled while it failed, the method exits here without
                    // writing Error over a newer load's state.
                    ensureActive()
                    log.warn("Application start failed: ${error.message}")

                    captureLoad("Backend Load Failed", start, mapOf("errorCount" to errors.size.toString(), "resources" to errors.map { it.resource }.distinct().joinToString(","), "reason" to error::class.java.name))
                    setAppError(
                        "Failed to load required data",
                        errors.toList(),
                    )
                }
            }
        }
    }

    // All three helpers read the client and port now, before launching, so each event goes to the
    // endpoint that was current when it was captured.
    private fun captureLoad(event: String, start: Long, props: Map<String, String>) {
        val client = connection.apiClient
        val port = connection.port
        cs.launch { sendLoadCapture(client, port, event, props, start) }
    }

    private fun setTelemetry(enabled: Boolean) {
        val client = connection.apiClient
        val port = connection.port
        cs.launch { sendTelemetry(client, port, enabled) }
    }

    private fun captureBackend(event: String, props: Map<String, String>) {
        val client = connection.apiClient
        val port = connection.port
        cs.launch { sendBackendCapture(client, port, event, props) }
    }

private suspend fun detectMigration(): LegacyMigrationDetection? {
    // Migration detection is disabled; no legacy configuration is ever reported.
    return null
}

    private fun LegacyMigrationDetection.summary(): String {
        // Counts split the providers by their supported flag; for example, 5 providers with 3
        // supported give "providers=3 unsupportedProviders=2".
        val supported = providers.count { it.supported }
        val unsupported = providers.size - supported
        return "providers=$supported unsupportedProviders=$unsupported mcp=${mcpServers.size} modes=${customModes.size} sessions=${sessions.size} model=${defaultModel != null} settings=${settings != null}"
    }

    // fetchConfig loads the global server config.
    internal suspend fun fetchConfig(): FetchResult<ConfigDto> {
        // With no client it returns a failure without sending a request. Non-2xx responses and
        // parse errors also become failures, while cancellation is rethrown.
        val client = connection.apiClient ?: return FetchResult.fail("config", "Not connected")
        return try {
            val req = Request.Builder().url("http://127.0.0.1:$port/global/config").header("Accept", "application/json").get().build()
            val body = withContext(Dispatchers.IO) { client.newCall(req).execute().use { it.requireSuccess("config").body.string() } }
            FetchResult.ok(DramerioCliDataParser.parseConfig(body))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            log.warn("Global config fetch failed: ${error.message}", error)
            FetchResult.fail("config", error)
        }
    }

    // fetchCapabilities loads the experimental capability flags. A failed or
    // timed-out probe defaults to false.
    private suspend fun fetchCapabilities(): Boolean {
        val client = connection.apiClient ?: return false
        return try {
            val req = Request.Builder().url("http://127.0.0.1:$port/experimental/capabilities").header("Accept", "application/json").get().build()
            val body = withTimeout(loadTimeoutMs) {
                withContext(Dispatchers.IO) { client.newCall(req).execute().use { it.requireSuccess("capabilities").body.string() } }
            }
            ((Json.parseToJsonElement(body) as? JsonObject)?.get("backgroundSubagents") as? JsonPrimitive)?.booleanOrNull == true
        } catch (error: TimeoutCancellationException) {
            log.warn("Experimental capabilities fetch timed out after ${loadTimeoutMs}ms")
            false
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            log.warn("Experimental capabilities fetch failed: ${error.message}", error)
            false
        }
    }

    // A fetch that finishes after the connection is replaced is stale and is dropped.
    internal suspend fun refreshCapabilities() {
        // The probe runs only while Connected, and its result is kept only if the connection state
        // still equals the one seen before it.
        val snapshot = connection.state.value as? ConnectionState.Connected ?: return
        val next = fetchCapabilities()
        if (connection.state.value != snapshot) return
        _capabilities.value = next
    }

    // Leaves app state unchanged unless the same ready and connection snapshot is still current.
    internal suspend fun refreshConfigState() {
        val current = _appState.value as? DramerioAppState.Ready ?: return
        val connectionSnapshot = connection.state.value as? ConnectionState.Connected ?: return
        val next = fetchConfig().value ?: return
        val latest = _appState.value
        // This is an identity check on the data object: any setAppReady in the meantime makes this
        // refresh stale.
        if (latest !is DramerioAppState.Ready || latest.data !== current.data) return
        if (connection.state.value != connectionSnapshot) return
        config = next
        setAppReady(current.data.copy(config = next))
    }

    private fun setAppReady(data: AppData) {
        // Every Ready state, including a refresh of unchanged data, gets the next revision number.
        _appState.value = DramerioAppState.Ready(data, rev.incrementAndGet())
    }

    internal fun setAppError(message: String, errors: List<LoadError>) {
        // The error is logged before it is published to observers.
        val next = DramerioAppState.Error(message, errors)
        warnAppError(next)
        _appState.value = next
    }

    private fun warnAppError(state: DramerioAppState.Error) {
        // For example, message "Failed" with one error for resource config with status 500 logs
        // "App error: Failed [config status=500]".
        val loadDetail = if (state.errors.isEmpty()) {
            state.message
        } else {
            "${state.message} [${state.errors.joinToString("; ") { it.summary() }}]"
        }
        log.warn("App error: $loadDetail")
    }

    private fun LoadError.summary(): String {
        // Missing parts are left out, so resource "config" with status 500 and no detail gives
        // "config status=500".
        val status = status?.let { " status=$it" }.orEmpty()
        val detail = detail?.let { " detail=$it" }.orEmpty()
        return "$resource$status$detail"
    }

    private fun ConfigDto.summary(): String {
        // Only the length and hash of toString are logged, not the config contents; the hash is
        // printed as unsigned hex, so -1 gives ffffffff.
        val raw = toString()
        return "configChars=${raw.length} configHash=${raw.hashCode().toUInt().toString(16)}"
    }

    // Called from retry, which already holds the mutex, so this function never takes it.
    private suspend fun restartConnection(reason: String) {
        clear()
        connection.restart()
        log.info("retry: restarted connection ($reason)")
    }

    private suspend fun awaitLoadResult(prev: DramerioAppState): DramerioAppState {
        // Uses identity, so even a Ready that equals prev counts as new. If the first new state is
        // Loading, it keeps waiting for the first state that is not Loading.
        val next = appState.first { it !== prev }
        if (next !is DramerioAppState.Loading) return next
        return appState.first { it !is DramerioAppState.Loading }
    }

    private fun logResponseBody(resource: String, e: Exception) {
        // Only client and server API errors carry a response body; any other exception logs
        // nothing.
        val body = when (e) {
            is ClientException -> (e.response as? ClientError<*>)?.body?.toString()
            is ServerException -> (e.response as? ServerError<*>)?.body?.toString()
            else -> null
        }
        if (body != null) log.warn("$resource response body: $body")
    }

    // fetchWithRetry runs block up to MAX_RETRIES times, pausing between failed attempts,
    // and returns the first result that carries a value, or the last failure.
    internal suspend fun <T> fetchWithRetry(name: String, block: suspend () -> FetchResult<T>): FetchResult<T> {
        var last = FetchResult.fail<T>(name, "No attempts made")
        // For example, if block fails twice and then succeeds, there are two warnings and two 1 s
        // pauses, and the third result is returned. A block that throws ends the loop at once
        // without retrying.
        for (i in 0 until MAX_RETRIES) {
            last = block()
            if (last.value != null) return last
            if (i < MAX_RETRIES - 1) {
                log.warn("$name: attempt ${i + 1}/$MAX_RETRIES failed — retrying in ${RETRY_DELAY_MS}ms")
                delay(RETRY_DELAY_MS)
            }
        }
        log.warn("$name: all $MAX_RETRIES attempts failed${last.error?.let { ": ${it.summary()}" }.orEmpty()}")
        return last
    }

    // startWatchingGlobalSseEvents starts the global SSE event watcher.
    // Idempotent while the watcher is active.
    private fun startWatchingGlobalSseEvents() {
        synchronized(loadLock) {
            // The job is read and replaced under loadLock, the same lock that clear uses to swap
            // it out.
            if (eventWatcher?.isActive == true) return
            log.info("Started watching global SSE events (config.updated, disposed)")
            // UNDISPATCHED starts collecting on the caller's thread before launch returns, so the
            // subscription exists before load publishes Ready.
            eventWatcher = cs.launch(start = CoroutineStart.UNDISPATCHED) {
                connection.events.collect { handleGlobalSseEvent(this, it) }
            }
        }
    }

    internal fun reportDisposal(event: String) {
        // Only sessions with a status other than "idle" count as active; with none, nothing is
        // logged or interrupted.
        val active = sessions.statuses.value.filterValues { it.type != "idle" }
        if (active.isEmpty()) return
        val statuses = active.values.map { it.type }.distinct()
        log.warn("SSE $event while sessions are active; sessions may be cancelled count=${active.size} statuses=$statuses")
        // Unlike reportExit, a disposal interrupts activity and chat with reason "reload" but does
        // not settle the sessions.
        activity.interrupt(active.keys)
        chat.interrupt(active.keys, "reload")
    }

    internal fun reportExit() {
        val active = sessions.statuses.value.filterValues { it.type != "idle" }
        if (active.isEmpty()) return
        val statuses = active.values.map { it.type }.distinct()
        log.warn("CLI exited while sessions are active count=${active.size} statuses=$statuses")
        activity.interrupt(active.keys)
        chat.interrupt(active.keys, "exit")
        sessions.settle(active.keys)
    }

    internal fun restarting(next: ConnectionState.Error): Boolean {
        // Non-exit errors return false and leave exitedAt unchanged. For an exit, the result is
        // true only when the previous exit was at least EXIT_WINDOW_MS ago. For example, exits at
        // 0 s, 30 s and 100 s give true, false, true, because each exit resets the clock.
        if (!next.exited) return false
        val now = System.currentTimeMillis()
        val again = now - exitedAt < EXIT_WINDOW_MS
        exitedAt = now
        return !again
    }

    // Starts at 0, so the first exit is always outside the window.
    @Volatile private var exitedAt = 0L

    private suspend fun clear() {
        // Jobs are swapped out under the lock and then cancelled and awaited outside it, because
        // suspending inside synchronized is not allowed.
        val running = synchronized(loadLock) {
            val jobs = listOfNotNull(loader, eventWatcher)
            loader = null
            eventWatcher = null
            jobs
        }
        for (job in running) {
            job.cancelAndJoin()
        }
        reset()
    }

    // A non-suspending version for shutdown: it cancels the jobs but does not wait for them.
    private fun clearNow() {
        synchronized(loadLock) {
            loader?.cancel()
            eventWatcher?.cancel()
            loader = null
            eventWatcher = null
        }
        reset()
    }

    private fun reset() {
        // The managers are stopped first; then profile, config and capabilities are cleared before
        // observers see Disconnected.
        stopRuntime()
        profile = null
        config = null
        _capabilities.value = false
        _appState.value = DramerioAppState.Disconnected
    }

    private fun stopRuntime() {
        // Stops every manager that load() starts.
        workspaces.stop()
        models.stop()
        activity.stop()
        hosted.stop()
        chat.stop()
        sessions.stop()
    }

    // refreshProfile is not supported; it always returns null.
    suspend fun refreshProfile(): ProfileDto? {
        return null
    }

    // startLogin triggers the CLI OAuth flow and returns device-auth data.
    suspend fun startLogin(directory: String?): DeviceAuthDto {
        val engineApi = connection.api ?: error("Not connected")
        val resp = engineApi.providerOauthAuthorize(providerId = "dramerio", directory = directory, request = ProviderOauthAuthorizeRequest(method = 0.0))
        // Takes the first non-space token after "code:", matched without regard to case; for
        // example, "Enter code: AB-12 now" gives "AB-12". If the instructions have no such text,
        // the code is null.
        val code = Regex("code:\\s*(\\S+)", RegexOption.IGNORE_CASE).find(resp.instructions)?.groupValues?.get(1)
        // The expiry is reported as a fixed 900 seconds.
        return DeviceAuthDto(code = code, verificationUrl = resp.url, expiresIn = 900)
    }

    // completeLogin waits for CLI OAuth to finish, then refreshes the profile.
    suspend fun completeLogin(directory: String?): ProfileDto? {
        val engineApi = connection.api ?: error("Not connected")
        engineApi.providerOauthCallback(providerId = "dramerio", directory = directory, request = ProviderOauthCallbackRequest(method = 0.0))
        return refreshProfile()
    }

    // logout removes DrameRio auth from the CLI and clears local profile state.
    suspend fun logout(): Boolean {
        val engineApi = connection.api ?: error("Not connected")
        // The result of authRemove is returned unchanged, and the local profile is cleared only
        // when the app is Ready.
        val removed = engineApi.authRemove("dramerio")
        val state = _appState.value
        if (state is DramerioAppState.Ready) {
            profile = null
            setAppReady(state.data.copy(profile = null))
        }
        return removed
    }

    // setOrganization is not supported; it always returns null.
    suspend fun setOrganization(organizationId: String?): ProfileDto? {
        return null
    }

    override fun dispose() {
        shutdown(forceServer = false)
    }

    private fun shutdown(forceServer: Boolean) {
        // The closed flag makes shutdown run once; a later dispose after shutdownForAppClose does
        // nothing.
        if (closed) return
        closed = true
        // The watcher is cancelled first, so connection changes during teardown no longer reach
        // onConnectionState.
        watcher?.cancel()
        watcher = null
        clearNow()
        hosted.close()
        connection.dispose()
        // An app close calls closeForShutdown on the server, while unload and dispose call
        // dispose.
        if (forceServer) server.closeForShutdown() else server.dispose()
    }
}

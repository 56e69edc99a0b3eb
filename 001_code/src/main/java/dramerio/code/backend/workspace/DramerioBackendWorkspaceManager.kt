package dramerio.code.backend.workspace

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.OkHttpClient
import dramerio.code.backend.app.DramerioBackendSessionManager
import dramerio.code.backend.app.SseEvent
import dramerio.code.jetbrains.api.client.DefaultApi
import dramerio.code.log.DramerioLog

/**
 * Keeps one [DramerioBackendWorkspace] per project directory for the current engine connection.
 * A workspace is created and started on first use; [stop] drops them all, so the next connection
 * loads every directory afresh.
 */
class DramerioBackendWorkspaceManager(
    private val cs: CoroutineScope,
    private val sessions: DramerioBackendSessionManager,
    private val log: DramerioLog,
) {
    /** What [start] received; a workspace is built from it. */
    private class Connection(
        val api: DefaultApi,
        val http: OkHttpClient,
        val port: Int,
        val events: SharedFlow<SseEvent>,
    )

    @Volatile
    private var connection: Connection? = null
    private val workspaces = ConcurrentHashMap<String, DramerioBackendWorkspace>()

    fun start(api: DefaultApi, http: OkHttpClient, port: Int, events: SharedFlow<SseEvent>) {
        synchronized(workspaces) {
            stopAll()
            connection = Connection(api, http, port, events)
        }
        log.info("Workspace manager started (port=$port)")
    }

    fun stop() {
        synchronized(workspaces) {
            connection = null
            stopAll()
        }
    }

    /** The workspace of [directory], created and started on the first call. */
    operator fun get(directory: String): DramerioBackendWorkspace {
        workspaces[directory]?.let { return it }
        return synchronized(workspaces) {
            workspaces.getOrPut(directory) {
                val c = connection ?: error("Not connected")
                log.info("Opening workspace $directory")
                DramerioBackendWorkspace(directory, c.api, c.http, c.port, c.events, sessions, cs, log).also { it.start() }
            }
        }
    }

    private fun stopAll() {
        workspaces.values.forEach { it.stop() }
        workspaces.clear()
    }
}

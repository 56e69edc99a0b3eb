package dramerio.code.backend.app

import java.io.IOException
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import dramerio.code.backend.cli.CliDownload
import dramerio.code.backend.cli.CliProcess
import dramerio.code.backend.cli.CliServer
import dramerio.code.backend.cli.DramerioCliDataParser
import dramerio.code.jetbrains.api.client.DefaultApi
import dramerio.code.log.DramerioLog

/**
 * Owns the link to the engine: starts it through [server], waits until it answers its health
 * check, opens its event stream and publishes the way there as [state]
 * (Connecting, Downloading while it installs, Connected). When the engine ends after it was
 * connected, the state becomes an exited [ConnectionState.Error] and [onReconnect] is called, so the
 * app can decide to restart it.
 *
 * [events] is one flow for the service's whole life, fed by whichever connection is current, so
 * collectors can subscribe before the first connect and stay across restarts.
 */
internal class DramerioConnectionService(
    private val cs: CoroutineScope,
    private val server: CliServer,
    private val onReconnect: () -> Unit,
    private val log: DramerioLog,
    private val timeoutMs: Long,
) {
    private val _state = MutableStateFlow<ConnectionState>(ConnectionState.Disconnected)
    val state: StateFlow<ConnectionState> = _state.asStateFlow()

    private val _events = MutableSharedFlow<SseEvent>(extraBufferCapacity = EVENT_BUFFER)
    val events: SharedFlow<SseEvent> = _events.asSharedFlow()

    /** Null while no engine answers. */
    @Volatile
    var api: DefaultApi? = null
        private set

    @Volatile
    var apiClient: OkHttpClient? = null
        private set

    @Volatile
    var port: Int = 0
        private set

    /** Shared by all connections, so a restart reuses its threads and pool. */
    private val http = OkHttpClient()

    /**
     * For [api] and the event stream, which may wait long for an answer (a sign-in callback waits
     * until the user has entered the code): no read timeout. [api] calls end when their coroutine
     * is cancelled.
     */
    private val waitingHttp = http.newBuilder().readTimeout(Duration.ZERO).build()
    private val generation = AtomicLong()

    @Volatile
    private var job: Job? = null

    /**
     * Starts connecting and returns at once; the outcome arrives as [state], so the caller's lock
     * is not held through an install. Does nothing while a connection runs.
     */
    suspend fun connect() {
        if (job?.isActive == true) return
        launchConnection(reinstall = false)
    }

    suspend fun restart() {
        log.info("Connection: restarting the engine")
        halt()
        server.stop()
        launchConnection(reinstall = false)
    }

    /** Shows Downloading again: the server removes its installed copy and installs anew. */
    suspend fun reinstall() {
        log.info("Connection: reinstalling the engine")
        halt()
        launchConnection(reinstall = true)
    }

    /** Cancels this service's work only; the owner stops the engine itself. */
    fun dispose() {
        job?.cancel()
        job = null
        detach()
    }

    private suspend fun halt() {
        job?.cancelAndJoin()
        job = null
        detach()
    }

    private fun detach() {
        api = null
        apiClient = null
    }

    private fun launchConnection(reinstall: Boolean) {
        _state.value = ConnectionState.Connecting
        job = cs.launch { run(reinstall) }
    }

    private fun downloading(progress: CliDownload) {
        _state.value = ConnectionState.Downloading(progress.percent, progress.version, progress.platform)
    }

    private suspend fun run(reinstall: Boolean) {
        val process = try {
            if (reinstall) server.reinstall(::downloading)
            server.start(::downloading)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            fail(e.message ?: e.toString(), null, e)
            return
        }
        _state.value = ConnectionState.Connecting

        val engine = DefaultApi("http://127.0.0.1:${process.port}", waitingHttp)
        if (!awaitHealthy(engine, process)) {
            val message = if (process.exit.isCompleted) {
                "Engine exited with code ${process.exit.await()} before it answered"
            } else {
                "Engine did not answer its health check within $timeoutMs ms"
            }
            server.stop()
            fail(message, process.stderrTail(), null)
            return
        }
        port = process.port
        apiClient = http
        api = engine

        var opened = false
        while (true) {
            streamEvents(process.port) {
                if (!opened) {
                    opened = true
                    val next = ConnectionState.Connected(process.port, generation.incrementAndGet())
                    log.info("Connection: connected to the engine on port ${next.port} (generation ${next.generation})")
                    _state.value = next
                }
            }
            // The stream ends when the engine exits; one that ends while the engine runs is reopened.
            if (withTimeoutOrNull(EXIT_WAIT_MS) { process.exit.await() } != null) break
            log.warn("Connection: event stream closed while the engine runs; reopening it")
            delay(REOPEN_DELAY_MS)
        }

        val code = process.exit.await()
        detach()
        log.warn("Connection: engine exited with code $code")
        _state.value = ConnectionState.Error("Engine exited with code $code", process.stderrTail(), exited = true)
        onReconnect()
    }

    private fun fail(message: String, details: String?, cause: Throwable?) {
        log.warn("Connection: $message", cause)
        _state.value = ConnectionState.Error(message, details)
    }

    private suspend fun awaitHealthy(engine: DefaultApi, process: CliProcess): Boolean =
        withTimeoutOrNull(timeoutMs) {
            while (!process.exit.isCompleted) {
                val healthy = try {
                    engine.globalHealth().healthy
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    log.debug { "Connection: health check failed: ${e.message}" }
                    false
                }
                if (healthy) return@withTimeoutOrNull true
                delay(HEALTH_POLL_MS)
            }
            false
        } ?: false

    /**
     * Reads `GET /global/event` until it ends. Each frame's `data:` lines form one JSON envelope;
     * it is published whole, under its payload's type. [opened] runs once the stream answers.
     */
    private suspend fun streamEvents(port: Int, opened: () -> Unit) = coroutineScope {
        val call = waitingHttp.newCall(
            Request.Builder().url("http://127.0.0.1:$port/global/event").header("Accept", "text/event-stream").build(),
        )
        val reader = launch(Dispatchers.IO) {
            try {
                call.execute().use { response ->
                    if (!response.isSuccessful) {
                        log.warn("Connection: event stream answered HTTP ${response.code}")
                        return@use
                    }
                    opened()
                    val source = response.body.source()
                    val data = StringBuilder()
                    while (true) {
                        val line = source.readUtf8Line() ?: break
                        if (line.isEmpty()) {
                            if (data.isNotEmpty()) publish(data.toString())
                            data.setLength(0)
                        } else if (line.startsWith("data:")) {
                            if (data.isNotEmpty()) data.append('\n')
                            data.append(line.substring(5).removePrefix(" "))
                        }
                    }
                }
            } catch (e: IOException) {
                log.info("Connection: event stream ended (${e.javaClass.simpleName}: ${e.message})")
            }
        }
        // A blocked read does not see cancellation; cancelling the call ends it.
        try {
            reader.join()
        } finally {
            call.cancel()
        }
    }

    private suspend fun publish(frame: String) {
        val type = DramerioCliDataParser.extractEventType(frame)
        if (type == null) {
            log.debug { "Connection: event without a type skipped: ${frame.take(200)}" }
            return
        }
        _events.emit(SseEvent(type, frame))
    }

    private companion object {
        const val EVENT_BUFFER = 256
        const val HEALTH_POLL_MS = 100L
        const val EXIT_WAIT_MS = 1_000L
        const val REOPEN_DELAY_MS = 500L
    }
}

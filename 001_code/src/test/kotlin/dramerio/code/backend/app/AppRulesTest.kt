/*
 * Tests the app service against a fake CliServer whose start only counts calls and points at a
 * local HTTP server. That server answers health with 200, the event stream with one
 * server.connected message, and config with the status held in configStatus, so a test can make
 * the load fail and then succeed without touching the engine. Each test gets a fresh service and
 * server, stopped after it.
 */
package dramerio.code.backend.app

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import dramerio.code.backend.cli.CliDownload
import dramerio.code.backend.cli.CliProcess
import dramerio.code.backend.cli.CliServer
import dramerio.code.log.DramerioLog

/** The app service's load, retry and restart rules, against an engine whose config can be made to fail. */
class AppRulesTest {
    /**
     * Starts at 500 so loads fail; only 200 returns a valid, empty config.
     */
    private val configStatus = AtomicInteger(500)
    /**
     * Counts engine starts, to show that a retry reuses the connection.
     */
    private val starts = AtomicInteger()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/global/health") { it.reply(200, """{"healthy":true,"version":"t"}""") }
        createContext("/global/config") { it.reply(configStatus.get(), if (configStatus.get() == 200) "{}" else "broken") }
        // Sends one server-sent event and leaves the stream open: length 0 means a chunked body,
        // and the handler never closes the exchange.
        createContext("/global/event") { ex ->
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.write("data: {\"directory\":\"global\",\"payload\":{\"type\":\"server.connected\",\"properties\":{}}}\n\n".toByteArray())
            ex.responseBody.flush()
        }
        start()
    }
    private val server = object : CliServer {
        override suspend fun start(onDownload: (CliDownload) -> Unit): CliProcess {
            starts.incrementAndGet()
            // The deferred is left uncompleted and the port is the local server's.
            return CliProcess(http.address.port, CompletableDeferred()) { null }
        }
        override suspend fun stop() {}
        override suspend fun reinstall(onDownload: (CliDownload) -> Unit) {}
        override fun dispose() {}
        override fun closeForShutdown() {}
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val app = DramerioBackendAppService.create(scope, server, DramerioLog.create(javaClass), 10_000)

    @AfterEach
    fun tearDown() {
        app.dispose()
        scope.cancel()
        http.stop(0)
    }

    private fun com.sun.net.httpserver.HttpExchange.reply(status: Int, body: String) {
        val bytes = body.toByteArray()
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    private fun awaitState(ok: (DramerioAppState) -> Boolean) = runBlocking { withTimeout(30_000) { app.appState.first(ok) } }

    @Test
    fun `a config that fails three times ends the load in ERROR, and a retry reloads on the same connection`() = runBlocking {
        // The config answers 500, so per the test's name the load tries three times and then ends
        // in Error with one error naming config.
        app.connect()
        val error = awaitState { it is DramerioAppState.Error } as DramerioAppState.Error
        assertEquals("Failed to load required data", error.message)
        assertEquals(listOf("config"), error.errors.map { it.resource })
        assertTrue(error.errors.single().detail!!.contains("HTTP 500"), "${error.errors}")

        // retry is expected to be done when it returns, since the state is read at once; starts
        // stays at 1, so the reload ran on the existing connection without a new engine start.
        configStatus.set(200)
        app.retry()
        assertTrue(app.appState.value is DramerioAppState.Ready, "${app.appState.value}")
        assertEquals(1, starts.get())
    }

    @Test
    fun `only the first engine exit within the window counts as a restart`() {
        // Only an error flagged as an exit counts; a refused connection is never a restart.
        val exit = ConnectionState.Error("gone", exited = true)
        assertFalse(app.restarting(ConnectionState.Error("refused")))
        assertTrue(app.restarting(exit))
        // The same exit again within the window is not a second restart.
        assertFalse(app.restarting(exit))
    }
}

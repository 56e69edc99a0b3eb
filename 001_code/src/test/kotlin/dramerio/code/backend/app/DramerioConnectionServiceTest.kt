package dramerio.code.backend.app

import java.nio.file.Path
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir
import dramerio.code.backend.cli.DramerioBackendCliManager
import dramerio.code.jetbrains.api.infrastructure.ClientError
import dramerio.code.jetbrains.api.infrastructure.ClientException
import dramerio.code.jetbrains.api.model.ProviderOauthCallbackRequest
import dramerio.code.log.DramerioLog

/** The connection over the real CLI manager and the engine stand-in it installs. */
class DramerioConnectionServiceTest {
    @TempDir
    lateinit var home: Path

    private val previousHome = System.getProperty(HOME)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val cli = DramerioBackendCliManager()
    private val reconnects = AtomicInteger()
    private val connection = DramerioConnectionService(scope, cli, { reconnects.incrementAndGet() }, DramerioLog.create(javaClass), 30_000)

    @AfterEach
    fun tearDown() {
        connection.dispose()
        cli.closeForShutdown()
        scope.cancel()
        if (previousHome == null) System.clearProperty(HOME) else System.setProperty(HOME, previousHome)
    }

    @Test
    fun `an engine exit is reported once and a restart is a new connection without a new install`() = runBlocking {
        System.setProperty(HOME, home.toString())
        val seen = Collections.synchronizedList(mutableListOf<ConnectionState>())
        scope.launch(start = CoroutineStart.UNDISPATCHED) { connection.state.collect { seen += it } }
        val greeting = scope.async(start = CoroutineStart.UNDISPATCHED) { connection.events.first() }

        connection.connect()
        val first = withTimeout(TIMEOUT) { connection.state.first { it is ConnectionState.Connected || it is ConnectionState.Error } }
        assertTrue(first is ConnectionState.Connected, "$first")
        assertTrue(seen.any { it is ConnectionState.Downloading })
        assertEquals("server.connected", withTimeout(TIMEOUT) { greeting.await() }.type)
        // A 4xx answer carries the engine's body.
        val refused = assertThrows<ClientException> {
            runBlocking { connection.api!!.providerOauthCallback("dramerio", null, ProviderOauthCallbackRequest(code = "WRONG")) }
        }
        assertEquals(400, refused.statusCode)
        assertTrue((refused.response as ClientError<*>).body.toString().contains("No sign-in in progress"))

        val engine = ProcessHandle.current().children().toList().single { it.isAlive }
        engine.destroyForcibly()
        val exit = withTimeout(TIMEOUT) { connection.state.first { it is ConnectionState.Error } } as ConnectionState.Error
        assertTrue(exit.exited)
        assertEquals(1, reconnects.get())
        assertNull(connection.api)

        seen.clear()
        connection.restart()
        val second = withTimeout(TIMEOUT) { connection.state.first { it is ConnectionState.Connected } }
        assertNotEquals(first, second)
        assertFalse(seen.any { it is ConnectionState.Downloading })
        assertTrue(connection.api!!.globalHealth().healthy)
    }

    private companion object {
        const val HOME = "dramerio.cli.home"
        const val TIMEOUT = 60_000L
    }
}

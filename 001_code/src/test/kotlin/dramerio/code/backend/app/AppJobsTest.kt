/*
 * Runs the app's whole life through an in-process host and a real engine process installed by the
 * CLI manager, in a fixed order because later tests use the engine earlier ones started: a first
 * start with download, config changes from both sides, sign-in, engine death and restart, a broken
 * engine source, unload and quit, and a shutdown during install. The companion holds the host and
 * one scope for the class, and the install folder is redirected through a system property that
 * quit puts back.
 */
package dramerio.code.backend.app

import java.nio.file.Path
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestMethodOrder
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir
import dramerio.code.backend.cli.DramerioBackendCliManager
import dramerio.code.rpc.DramerioAppRpcApi
import dramerio.code.rpc.dto.ConfigPatchDto
import dramerio.code.rpc.dto.DramerioAppStatusDto
import dramerio.code.stubs.host.Host

/** The app-level jobs through the in-process host, with the engine installed by the CLI manager. */
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class AppJobsTest {
    companion object {
        /**
         * JUnit fills this static TempDir before BeforeAll runs, and every test in the class
         * shares it.
         */
        @TempDir
        @JvmStatic
        lateinit var project: Path
        lateinit var host: Host
        /**
         * The value before the tests, saved so quit can put it back.
         */
        private val home = System.getProperty("dramerio.cli.home")
        /**
         * Hosts the recording collectors, which keep collecting across tests since nothing in the
         * class cancels it.
         */
        private val scope = CoroutineScope(Dispatchers.Default)
        /**
         * One minute per wait, to leave room for an engine install and start.
         */
        private const val TIMEOUT = 60_000L

        @BeforeAll
        @JvmStatic
        fun boot() {
            // A fresh install folder, so the first start installs the engine as a user's first start does.
            System.setProperty("dramerio.cli.home", project.resolve("cli-home").toString())
            host = Host.start(project)
        }

        @AfterAll
        @JvmStatic
        fun quit() {
            host.quit()
            System.setProperty("dramerio.cli.home", home)
        }
    }

    /**
     * Looked up on each use rather than stored, since the sixth test replaces host with a new one.
     */
    private val app get() = host.service<DramerioBackendAppService>()
    private val rpc get() = host.api<DramerioAppRpcApi>()

    /**
     * Blocks the test thread until the state flow holds a matching state; first returns at once if
     * the current value already matches.
     */
    private fun awaitState(ok: (DramerioAppState) -> Boolean): DramerioAppState =
        runBlocking { withTimeout(TIMEOUT) { app.appState.first(ok) } }

    private fun awaitReady() = awaitState { it is DramerioAppState.Ready } as DramerioAppState.Ready

    /**
     * Finds the engine among all descendants of this JVM by its command line; single throws if
     * there is none or more than one alive, which also checks that a restart left exactly one
     * engine.
     */
    private fun engine(): ProcessHandle =
        ProcessHandle.current().descendants().toList().single { it.isAlive && it.info().commandLine().orElse("").contains("stubs.engine") }

    /**
     * UNDISPATCHED subscribes the collector before launch returns, so a state emitted right after
     * this call is not missed; the tests only check that some state of a kind was seen.
     */
    private fun recording(): MutableList<DramerioAppState> {
        val seen = Collections.synchronizedList(mutableListOf<DramerioAppState>())
        scope.launch(start = CoroutineStart.UNDISPATCHED) { app.appState.collect { seen += it } }
        return seen
    }

    @Test
    @Order(1)
    fun `start reaches READY with the engine config through download, connect and load`() = runBlocking {
        val seen = recording()
        // The first start with an empty install folder, so the engine must be downloaded before
        // connect and load.
        rpc.loadBootstrap()
        awaitReady()
        assertTrue(seen.any { it is DramerioAppState.Downloading }, "$seen")
        assertTrue(seen.any { it is DramerioAppState.Loading }, "$seen")
        assertEquals(DramerioAppStatusDto.READY, rpc.getAppState().status)
        assertNotNull(rpc.getReadyState()?.config)
        // With a fresh config, background subagents are expected to be off.
        assertFalse(rpc.isBackgroundSubagentsEnabled())
    }

    @Test
    @Order(2)
    fun `a config patch and an engine-side change both reach the Ready state`() = runBlocking {
        // A patch through the service is expected to show in the Ready state as soon as
        // updateConfig returns.
        app.updateConfig(ConfigPatchDto(values = mapOf("theme" to JsonPrimitive("dark")), agents = emptyMap()))
        assertEquals("dark", rpc.getReadyState()!!.config.values["theme"]?.jsonPrimitive?.content)

        // A change made straight on the engine's HTTP API, bypassing the service, which must pick
        // it up itself and reach a new Ready state holding both the username and the earlier
        // theme.
        val change = Request.Builder().url("http://127.0.0.1:${app.port}/global/config")
            .patch("""{"username":"kim"}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(change).execute().use { assertTrue(it.isSuccessful) }
        val next = awaitState { (it as? DramerioAppState.Ready)?.data?.config?.values?.get("username") != null }
        assertEquals(JsonPrimitive("dark"), (next as DramerioAppState.Ready).data.config.values["theme"])
    }

    @Test
    @Order(3)
    fun `health, provider sign-in with its device code, and sign-out`() = runBlocking {
        assertTrue(app.health().healthy)
        // With a null provider; the answer carries a verification URL and a code, which the test
        // posts to approve the sign-in as a user would in a browser, then completes it.
        val auth = app.startLogin(null)
        val approve = Request.Builder().url(auth.verificationUrl!!).post(FormBody.Builder().add("code", auth.code!!).build()).build()
        OkHttpClient().newCall(approve).execute().use { assertTrue(it.isSuccessful) }
        app.completeLogin(null)
        assertTrue(app.logout())
    }

    @Test
    @Order(4)
    fun `an engine that dies is restarted, and restart and reinstall return to READY`() = runBlocking {
        val seen = recording()
        // Killing the engine is expected to bring the app to Connecting and then back to Ready
        // without any call from the test.
        engine().destroyForcibly()
        awaitState { it == DramerioAppState.Connecting }
        awaitReady()

        app.restart()
        awaitReady()
        // Cleared after the restart, so a Downloading state seen below can only come from the
        // reinstall.
        seen.clear()
        app.reinstall()
        awaitReady()
        assertTrue(seen.any { it is DramerioAppState.Downloading }, "$seen")
    }

    @Test
    @Order(5)
    fun `an engine source that points nowhere ends in ERROR, and a retry after fixing it reaches READY`(): Unit = runBlocking {
        val source = System.getProperty("dramerio.cli.source")
        // Points the engine source at a path that does not exist so the reinstall fails; the
        // property is put back before the retry so the retry can install again.
        System.setProperty("dramerio.cli.source", project.resolve("missing-engine").toString())
        try {
            app.reinstall()
            val error = awaitState { it is DramerioAppState.Error } as DramerioAppState.Error
            assertTrue(error.message.contains("does not exist"), error.message)
        } finally {
            System.setProperty("dramerio.cli.source", source)
        }
        rpc.retryWorkspaceLoad()
        awaitReady()
    }

    @Test
    @Order(6)
    fun `unload stops the engine, and so does quit`() {
        // unload is expected to stop this engine within 30 seconds; onExit completes with the
        // handle once the process ends.
        val first = engine()
        host.unload()
        assertTrue(first.onExit().get(30, TimeUnit.SECONDS) != null && !first.isAlive)
        host.quit()

        // The old host has quit, so a new one is started; app and rpc look it up from here on.
        host = Host.start(project)
        runBlocking { rpc.loadBootstrap() }
        awaitReady()
        val second = engine()
        // quit is expected to stop this engine too, here within 5 seconds; get throws a
        // TimeoutException if it takes longer.
        host.quit()
        second.onExit().get(5, TimeUnit.SECONDS)
        assertFalse(second.isAlive)
    }

    @Test
    @Order(7)
    fun `an exit while the engine installs stops the start before it spawns an engine`() {
        // Another fresh folder, so this start has to install and cannot reuse the engine of
        // earlier tests.
        System.setProperty("dramerio.cli.home", project.resolve("exit-home").toString())
        // A manager of its own, outside the host; the callback passed to start runs during the
        // install, which is where the close is triggered.
        val cli = DramerioBackendCliManager()
        // The IDE closes during the install; the start is not cancelled, as a process that exits never cancels it.
        assertThrows<CancellationException> { runBlocking { cli.start { cli.closeForShutdown() } } }
    }
}

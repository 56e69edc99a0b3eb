/*
 * Exercises the account RPC API in two ways. One is an in-process host, shared by the class and
 * booted once, whose engine writes a one-time sign-in code to a file. The other is MockHost: a
 * separate JVM running the host with a mock-setting environment variable and development mode on,
 * started and closed inside each test that uses it. MockHost speaks a line protocol: commands go
 * to the child's stdin, and a daemon thread collects its stdout lines. Callers then wait under one
 * lock for the reply or stream item that matches.
 */
package dramerio.code.backend.rpc

import dramerio.code.backend.app.DramerioAppState
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.rpc.DramerioAccountRpcApi
import dramerio.code.rpc.DramerioAppRpcApi
import dramerio.code.rpc.dto.AccountLoginDto
import dramerio.code.rpc.dto.AccountStatusDto
import dramerio.code.rpc.dto.UpdateInfoDto
import dramerio.code.stubs.engine.CODE_FILE
import dramerio.code.stubs.engine.ENGINE_VERSION
import dramerio.code.stubs.host.Host
import java.io.PrintWriter
import java.nio.file.Files
import java.nio.file.Path
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.io.path.createDirectories
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance

/** The account jobs through the host: against the engine stand-in, and against the development mock. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class AccountJobsTest {
    /**
     * toRealPath resolves any symbolic links in the temp folder's path, so paths built from root
     * match those the host resolves.
     */
    private val root: Path = Files.createTempDirectory("account-jobs").toRealPath()
    private lateinit var host: Host
    private lateinit var api: DramerioAccountRpcApi

    @BeforeAll
    fun boot() = runBlocking {
        host = Host.start(root.resolve("project").createDirectories(), {})
        host.api<DramerioAppRpcApi>().loadBootstrap()
        withTimeout(60_000) { host.service<DramerioBackendAppService>().appState.first { it is DramerioAppState.Ready } }
        api = host.api()
    }

    @AfterAll
    fun quit() {
        host.quit()
        root.toFile().deleteRecursively()
    }

    /** The engine's current one-time code, from the file it writes in its working directory (in the CLI home). */
    private fun code(): String = Files.walk(Path.of(System.getProperty(HOME))).use { paths ->
        Files.readString(paths.filter { it.fileName.toString() == CODE_FILE }.findFirst().get()).trim()
    }

    @Test
    fun `an email with the engine's code signs in, shows the account and free tier, and logs out`() = runBlocking {
        // The session starts signed out, and a wrong code fails with INVALID_CODE before the real
        // code is read.
        assertFalse(withTimeout(30_000) { api.status().first() }.loggedIn)
        assertEquals("INVALID_CODE", api.login("me@example.com", "wrong").error?.code)
        val code = code()
        // Surrounding spaces and upper-case letters in the email are accepted; the status later
        // shows the lower-case form.
        assertEquals(AccountLoginDto.OK, api.login("  Me@Example.COM ", code).status)
        // The code is used up by the sign-in.
        assertEquals(AccountLoginDto.ERROR, api.login("me@example.com", code).status)
        // Waits on the status stream for a signed-in value rather than taking its first value.
        val status = withTimeout(10_000) { api.status().first { it.loggedIn } }
        assertEquals("me@example.com", status.email)
        assertEquals("personal", status.account?.kind)
        // Of the tiers listed, only light is available to the personal account.
        assertEquals(listOf("light"), status.tiers.filter { it.available }.map { it.id })
        // refresh must return the same status the stream reported.
        assertEquals(status, api.refresh())
        api.logout()
        assertFalse(api.status().first().loggedIn)
    }

    @Test
    fun `the update check reports the running version and no newer one`() = runBlocking {
        val checked = api.update(true)!!
        // Both current and latest equal ENGINE_VERSION, and the updates stream's first value is
        // this same result.
        assertEquals(UpdateInfoDto(ENGINE_VERSION, ENGINE_VERSION), checked)
        assertEquals(checked, withTimeout(10_000) { api.updates().first() })
    }

    @Test
    fun `the mock asks for an account choice, then the two-factor step, and offers its update`() =
        MockHost(root.resolve("mock-steps"), "select,totp,update=1.2.3,latency=0").use { mock ->
            val choice = mock.call<AccountLoginDto>("login", "a@b.c", "any")
            // With select in the mock setting, login answers SELECT with a ticket and a list of
            // accounts instead of signing in.
            assertEquals(AccountLoginDto.SELECT, choice.status)
            val team = choice.accounts.last()
            // Choosing the last account with that ticket leads, because totp is also set, to a
            // TOTP step carrying a new ticket.
            val step = mock.call<AccountLoginDto>("select", choice.ticket!!, team.id)
            assertEquals(AccountLoginDto.TOTP, step.status)
            val ticket = step.ticket!!
            // A two-digit code is refused, and the six-digit one passes despite its spaces;
            // refresh then shows the chosen account.
            assertEquals("INVALID_CODE", mock.call<AccountLoginDto>("totp", ticket, "12").error?.code)
            assertEquals(AccountLoginDto.OK, mock.call<AccountLoginDto>("totp", ticket, " 123456 ").status)
            assertEquals(team, mock.call<AccountStatusDto>("refresh").account)
            val update = mock.call<UpdateInfoDto>("update", true)
            // 1.2.3 comes from the mock setting and is reported as newer.
            assertEquals("1.2.3" to true, update.latest to update.newer)
        }

    @Test
    fun `the mock's blocked network status is retried until the snapshot stalls, and its limits hold`() =
        MockHost(root.resolve("mock-blocked"), "blocked=NETWORK,rate-limited,update=junk,latency=0").use { mock ->
            mock.send("status")
            val limited = mock.call<AccountLoginDto>("login", "a@b.c", "any").error!!
            // rate-limited makes login fail with a retryAt time still in the future.
            assertEquals("RATE_LIMITED", limited.code)
            assertTrue(Instant.parse(limited.retryAt) > Instant.now())
            val update = mock.call<UpdateInfoDto>("update", true)
            // An update value that is not a version gives no latest version and newer false.
            assertEquals(null to false, update.latest to update.newer)
            // The fourth read comes after the 2 s, 5 s and 10 s pauses.
            val stalled = mock.item(40_000) { it.stalled }
            // The stalled snapshot still carries the NETWORK block named in the mock setting.
            assertEquals("NETWORK", stalled.blocked?.code)
        }

    /**
     * The host runner in its own process, reading commands on standard input, so that the mock's
     * environment variable and development mode are set as a developer sets them. Its engine is
     * installed in a CLI home of its own.
     */
    private class MockHost(dir: Path, mock: String) : AutoCloseable {
        /**
         * Every stdout line of the child in arrival order; it is only read or appended while
         * holding lock.
         */
        private val lines = mutableListOf<String>()
        /**
         * Guards lines and the stdin writer; it is also the monitor the reader thread wakes on
         * each new line.
         */
        private val lock = Object()
        private val process: Process
        private val input: PrintWriter

        init {
            val project = dir.resolve("project").createDirectories()
            // The Surefire class-path property is preferred when set, falling back to
            // java.class.path.
            val classPath = System.getProperty("surefire.test.class.path") ?: System.getProperty("java.class.path")
            // Runs Host's main on the project path with development mode on, its own CLI home and
            // this JVM's CLI source. Stderr is discarded so an unread pipe cannot fill.
            process = ProcessBuilder(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", classPath,
                "-Ddramerio.dev=true", "-D$HOME=${dir.resolve("cli")}",
                "-Ddramerio.cli.source=${System.getProperty("dramerio.cli.source")}",
                Host::class.java.name, project.toString(),
            ).redirectError(ProcessBuilder.Redirect.DISCARD).apply { environment()["DRAMERIO_CODE_UI_MOCK"] = mock }.start()
            // Autoflush sends each command as soon as it is printed.
            input = PrintWriter(process.outputStream, true)
            // A daemon thread, so it never keeps the test JVM alive after the child stops.
            thread(isDaemon = true) {
                process.inputStream.bufferedReader().forEachLine { line -> synchronized(lock) { lines += line; lock.notifyAll() } }
            }
            // The child is only usable after bootstrap and readiness; awaitReady gets 60 s, like
            // the in-process boots.
            call<JsonElement>("DramerioAppRpcApi.loadBootstrap")
            call<JsonElement>("DramerioBackendAppService.awaitReady", timeout = 60_000)
        }

        /**
         * Names without a dot go to the account API. String arguments are JSON-encoded so spaces
         * and quotes survive the space-separated line; other arguments use toString. It returns
         * the line count at send time, taken under the same lock the reader appends with, so
         * replies are searched from that index.
         */
        fun send(command: String, vararg args: Any): Int = synchronized(lock) {
            val target = if ('.' in command) command else "DramerioAccountRpcApi.$command"
            input.println((listOf(target) + args.map { if (it is String) Json.encodeToString(it) else it.toString() }).joinToString(" "))
            lines.size
        }

        /**
         * Waits for the first non-stream line at or after the send index, fails on an error
         * object, and decodes the rest as T while ignoring unknown keys.
         */
        inline fun <reified T> call(command: String, vararg args: Any, timeout: Long = 20_000): T {
            val from = send(command, *args)
            val line = await(timeout) { index, line -> index >= from && !line.startsWith("{\"stream\":") }
            check(!line.startsWith("{\"error\"")) { line }
            return Json { ignoreUnknownKeys = true }.decodeFromString(line)
        }

        /**
         * Searches every line from the start for a stream line with an item whose decoded status
         * passes the predicate.
         */
        fun item(timeout: Long, predicate: (AccountStatusDto) -> Boolean): AccountStatusDto {
            val line = await(timeout) { _, line ->
                line.startsWith("{\"stream\":") && "\"item\"" in line &&
                    predicate(status(line))
            }
            return status(line)
        }

        private fun status(line: String): AccountStatusDto =
            Json.decodeFromJsonElement(AccountStatusDto.serializer(), Json.parseToJsonElement(line).jsonObject["item"]!!)

        /**
         * Rescans the whole list after each wake-up. Each wait is bounded by the time left, so a
         * line that never comes ends in a failed check that prints everything the host said.
         */
        fun await(timeout: Long, predicate: (Int, String) -> Boolean): String {
            val end = System.currentTimeMillis() + timeout
            synchronized(lock) {
                while (true) {
                    lines.withIndex().firstOrNull { (i, line) -> predicate(i, line) }?.let { return it.value }
                    val left = end - System.currentTimeMillis()
                    check(left > 0) { "Timed out; host said:\n${lines.joinToString("\n")}" }
                    lock.wait(left)
                }
            }
        }

        /**
         * Asks the child to quit, then kills it if it has not exited within 20 s.
         */
        override fun close() {
            input.println("quit")
            if (!process.waitFor(20, TimeUnit.SECONDS)) process.destroyForcibly()
        }
    }

    private companion object {
        /**
         * The system property naming the CLI home, used by code() and on the child's command line.
         */
        const val HOME = "dramerio.cli.home"
    }
}

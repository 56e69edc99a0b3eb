/*
 * Runs the workspace layer end to end against an in-process host. A project folder with two
 * sources, a three-line markdown file, one command and one skill is written under a class-wide
 * temp folder, and the host is started on it once for all tests. The tests share that host, its
 * app state and a background scope, and they run in @Order sequence, so only the first test sees
 * the app before it is ready. Each workspace state stream is buffered in a channel and read with
 * next, which skips the states a test allows in between and fails on any other state.
 */
package dramerio.code.backend.workspace

import com.intellij.openapi.fileEditor.FileEditorManager
import dramerio.code.backend.app.DramerioAppState
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.backend.app.LoadError
import dramerio.code.rpc.DramerioAppRpcApi
import dramerio.code.rpc.DramerioWorkspaceRpcApi
import dramerio.code.rpc.dto.ConfigPatchDto
import dramerio.code.rpc.dto.DramerioWorkspaceStateDto
import dramerio.code.rpc.dto.DramerioWorkspaceStatusDto.ERROR
import dramerio.code.rpc.dto.DramerioWorkspaceStatusDto.LOADING
import dramerio.code.rpc.dto.DramerioWorkspaceStatusDto.PENDING
import dramerio.code.rpc.dto.DramerioWorkspaceStatusDto.READY
import dramerio.code.rpc.dto.LoadErrorDto
import dramerio.code.rpc.dto.WorkspaceFileDto
import dramerio.code.stubs.host.Host
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.atomic.AtomicInteger
import kotlin.io.path.createDirectories
import kotlin.io.path.writeText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonPrimitive
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.MethodOrderer
import org.junit.jupiter.api.Order
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestMethodOrder
import org.junit.jupiter.api.io.TempDir

/** The workspace jobs through the in-process host, on a project with a command and a skill file. */
@TestMethodOrder(MethodOrderer.OrderAnnotation::class)
class WorkspaceTest {
    /**
     * Static state shared by every test in the class: the temp folder, the project, the host and
     * the collector scope.
     */
    companion object {
        @TempDir
        @JvmStatic
        lateinit var root: Path
        lateinit var project: Path
        lateinit var host: Host
        /**
         * State collectors are launched here rather than in runBlocking, so a test can return
         * while its endless state flow is still being collected.
         */
        private val scope = CoroutineScope(Dispatchers.Default)

        @BeforeAll
        @JvmStatic
        fun boot() {
            // The project is a subfolder so that a test can create a separate "broken" folder
            // beside it under the same root.
            project = root.resolve("project").createDirectories()
            write("src/main/App.kt", "fun main() {}\n")
            write("src/main/Util.kt", "object Util\n")
            write("docs/guide.md", "one\ntwo\nthree")
            // The body holds $1 and $ARGUMENTS, which test 1 expects back as the command's hints
            // in that order; the backslashes stop Kotlin from templating them.
            write(".dramerio/command/review.md", "---\ndescription: Review a file\n---\nReview \$1 with \$ARGUMENTS\n")
            // The front matter name "tidy" and the body "Keep it tidy." are what test 1 expects as
            // the skill's name and content.
            write(".dramerio/skill/tidy/SKILL.md", "---\nname: tidy\ndescription: Tidies code\n---\nKeep it tidy.\n")
            // The host starts only after every file is written, so the first load already sees the
            // command and skill.
            host = Host.start(project)
        }

        @AfterAll
        @JvmStatic
        fun quit() = host.quit()

        /**
         * Creates the parent folders first, so nested paths such as .dramerio/skill/tidy/SKILL.md
         * can be written in one call.
         */
        private fun write(path: String, text: String) =
            project.resolve(path).also { it.parent.createDirectories() }.writeText(text)

        /** Starts the app as the front end does and waits for it to be ready. */
        private suspend fun ready() {
            // Tests after the first call this, so each one works whether or not an earlier test
            // already brought the app up.
            host.api<DramerioAppRpcApi>().loadBootstrap()
            // first suspends until appState emits a Ready value; the 60-second timeout makes a
            // stuck load fail the test instead of hanging it.
            withTimeout(60_000) { host.service<DramerioBackendAppService>().appState.first { it is DramerioAppState.Ready } }
        }

        /**
         * Subscribes to the RPC state flow of directory and copies every state into an unbounded
         * channel, so no state is dropped while the test is not receiving.
         */
        private fun states(directory: String): Channel<DramerioWorkspaceStateDto> {
            val channel = Channel<DramerioWorkspaceStateDto>(Channel.UNLIMITED)
            scope.launch { host.api<DramerioWorkspaceRpcApi>().state(directory).collect { channel.send(it) } }
            return channel
        }

        /** The next state that [ok] accepts; every state before it must pass [between]. */
        private suspend fun Channel<DramerioWorkspaceStateDto>.next(
            between: (DramerioWorkspaceStateDto) -> Boolean = { true },
            ok: (DramerioWorkspaceStateDto) -> Boolean,
        ): DramerioWorkspaceStateDto = withTimeout(30_000) {
            // Receives states one by one and returns the first one ok accepts. Any earlier state
            // must satisfy between, or the assertion fails. The whole wait is bounded by 30
            // seconds.
            while (true) {
                val s = receive()
                if (ok(s)) return@withTimeout s
                assertTrue(between(s), "unexpected $s")
            }
            @Suppress("UNREACHABLE_CODE") error("")
        }
    }

    @Test
    @Order(1)
    fun `state is pending until the app is ready, then loading with merged progress, then ready, and follows engine events`() = runBlocking {
        val states = states(project.toString())
        // The subscription is made before loadBootstrap, so the PENDING state of the
        // not-yet-started app is the first one seen.
        states.next { it.status == PENDING }
        host.api<DramerioAppRpcApi>().loadBootstrap()
        val seen = mutableListOf<DramerioWorkspaceStateDto>()
        // Every state before READY is recorded in seen; any status other than PENDING or LOADING
        // on the way fails the test.
        val ready = states.next({ seen += it; it.status == PENDING || it.status == LOADING }) { it.status == READY }
        // Each published progress keeps the flags set before it, whichever loader set them.
        val progress = seen.mapNotNull { it.progress }
        assertTrue(progress.isNotEmpty())
        // For each consecutive pair, a flag already true must stay true. For example,
        // commands=true followed by commands=false fails the assertion.
        progress.zipWithNext().forEach { (a, b) ->
            assertTrue((!a.providers || b.providers) && (!a.agents || b.agents) && (!a.commands || b.commands) && (!a.skills || b.skills))
        }
        assertEquals(listOf("review"), ready.commands.map { it.name })
        assertEquals(listOf("\$1", "\$ARGUMENTS"), ready.commands.single().hints)
        assertEquals(listOf("tidy" to "Keep it tidy."), ready.skills.map { it.name to it.content })
        assertEquals("build", ready.agents!!.default)
        // "general" must be among all the agents but not among the agents list.
        assertTrue(ready.agents!!.all.any { it.name == "general" } && ready.agents!!.agents.none { it.name == "general" })
        assertEquals("echo", ready.defaults["dramerio"])
        assertEquals(emptyList<Any>(), ready.warnings)

        // A config value the engine cannot read comes back as a warning once the engine says the config changed.
        host.service<DramerioBackendAppService>().updateConfig(ConfigPatchDto(values = mapOf("default_agent" to JsonPrimitive(5))))
        // Only READY states may come before the one that carries the warning; the value 5 is a
        // number the engine cannot read for that key.
        val warned = states.next({ it.status == READY }) { it.warnings.isNotEmpty() }
        // The warning's path is the config key that was patched.
        assertEquals(listOf("default_agent"), warned.warnings.map { it.path })

        // The engine disposing its instance reloads the app and the workspace, which sees a new command file.
        write(".dramerio/command/ship.md", "Ship it\n")
        // Asks the engine to dispose the project's instance after ship.md is written, so the
        // reload must pick up the new command.
        host.service<DramerioBackendAppService>().api!!.instanceReload(project.toString())
        // Skips repeated READY states until the first non-READY one shows that the reload has
        // started.
        states.next { it.status != READY }
        val reloaded = states.next({ it.status == PENDING || it.status == LOADING }) { it.status == READY }
        // The commands come back as review then ship, the new file included.
        assertEquals(listOf("review", "ship"), reloaded.commands.map { it.name })
    }

    @Test
    @Order(2)
    fun `search finds folders and files by part of their name within the limit`() = runBlocking {
        ready()
        val api = host.api<DramerioWorkspaceRpcApi>()
        val dir = project.toString()
        // The match ignores case: "MAIN" finds the src/main folder and both files under it, with
        // the folder entry first. docs/guide.md does not match.
        assertEquals(
            listOf(WorkspaceFileDto("src/main", "main", true), WorkspaceFileDto("src/main/App.kt", "App.kt", false), WorkspaceFileDto("src/main/Util.kt", "Util.kt", false)),
            api.search(dir, "MAIN", 10),
        )
        // There are three matches, and the limit of 2 trims them to two.
        assertEquals(2, api.search(dir, "main", 2).size)
        // An empty query returns nothing, not every file.
        assertEquals(emptyList<WorkspaceFileDto>(), api.search(dir, "", 10))
    }

    @Test
    @Order(3)
    fun `open shows the file at a line, selects a range, and clamps lines past the end`() = runBlocking {
        val api = host.api<DramerioWorkspaceRpcApi>()
        val editors = FileEditorManager.getInstance(host.project)
        assertTrue(api.openFile(project.toString(), "docs/guide.md", 2, null, null))
        editors.selectedTextEditor!!.let { assertEquals(4, it.caretModel.offset) }
        assertTrue(api.openFile(project.toString(), "docs/guide.md", 2, 99, null))
        editors.selectedTextEditor!!.let {
            assertEquals("two\nthree", it.selectionModel.selectedText)
            assertEquals(4, it.caretModel.offset)
        }
        assertTrue(api.openFile(project.toString(), "docs/guide.md", 50, null, null))
        assertEquals(8, editors.selectedTextEditor!!.caretModel.offset)
        // A path that does not exist returns false instead of throwing.
        assertEquals(false, api.openFile(project.toString(), "docs/missing.md", 1, null, null))
    }

    @Test
    @Order(4)
    fun `a resource the engine fails three times ends the load in ERROR naming it`() = runBlocking {
        ready()
        // This folder's dramerio.json points the skills paths at a plain text file, so the
        // engine's skills request fails every time.
        val broken = root.resolve("broken").createDirectories()
        broken.resolve("notes.txt").writeText("not a folder")
        broken.resolve("dramerio.json").writeText("""{"skills":{"paths":["notes.txt"]}}""")
        val error = states(broken.toString()).next { it.status == ERROR }
        // Only the skills resource is reported, with the engine's HTTP status 500.
        assertEquals(listOf("skills" to 500), error.errors.map { it.resource to it.status })
    }

    @Test
    fun `fetchWithRetry stops at the first value and gives up after three tries`() = runBlocking {
        ready()
        val workspace = host.service<DramerioBackendAppService>().workspaces[project.toString()]
        val calls = AtomicInteger()
        // The first call fails and the second succeeds, so the value is 1 after 2 calls, and no
        // third call is made.
        val second = workspace.fetchWithRetry("x") {
            if (calls.incrementAndGet() < 2) DramerioBackendWorkspace.FetchResult.fail("x", "no") else DramerioBackendWorkspace.FetchResult.ok(1)
        }
        assertEquals(1 to 2, second.value to calls.get())
        calls.set(0)
        // Every call fails, so it gives up after 3 calls, and the error carries the last failure's
        // detail, "no 3".
        val none = workspace.fetchWithRetry<Int>("x") { DramerioBackendWorkspace.FetchResult.fail("x", "no ${calls.incrementAndGet()}") }
        assertEquals(LoadError("x", detail = "no 3") to 3, none.error to calls.get())
    }
}

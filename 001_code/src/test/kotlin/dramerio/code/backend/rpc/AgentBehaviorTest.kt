/*
 * Tests the agent-behaviour RPC API against an in-process host on a temporary project. It covers
 * creating agents, saving and reading skills and commands, the project config file, MCP server
 * status and sign-in, and the filter that picks sign-in events out of the engine's event stream.
 * One host serves every test (PER_CLASS) and is ready before the first call. The agent and command
 * tests call reload before listing what they wrote.
 */
package dramerio.code.backend.rpc

import dramerio.code.backend.app.DramerioAppState
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.backend.app.SseEvent
import dramerio.code.rpc.DramerioAgentBehaviorRpcApi
import dramerio.code.rpc.DramerioAppRpcApi
import dramerio.code.rpc.DramerioWorkspaceRpcApi
import dramerio.code.rpc.dto.AgentCreateDto
import dramerio.code.rpc.dto.DramerioWorkspaceStatusDto.READY
import dramerio.code.rpc.dto.McpAuthResultDto
import dramerio.code.rpc.dto.McpStatusDto
import dramerio.code.stubs.host.Host
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir

/** The agent-behaviour jobs through the in-process host, the plug-in's wiring and the engine stand-in. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class AgentBehaviorTest {
    private lateinit var project: Path
    private lateinit var host: Host
    private lateinit var api: DramerioAgentBehaviorRpcApi
    /**
     * A getter, so it reads project only after boot has set it.
     */
    private val dir get() = project.toString()

    @BeforeAll
    fun boot(@TempDir dir: Path) = runBlocking {
        project = dir
        host = Host.start(project, output = {})
        host.api<DramerioAppRpcApi>().loadBootstrap()
        withTimeout(60_000) { host.service<DramerioBackendAppService>().appState.first { it is DramerioAppState.Ready } }
        api = host.api()
    }

    @AfterAll
    fun quit() = host.quit()

    @Test
    fun `an agent created in the project is on disk and listed after the reload`() = runBlocking {
        // The file is named after the agent under .dramerio/agent; without a scope argument it
        // goes into the project.
        val path = Path.of(api.createAgent(dir, AgentCreateDto("reviewer", "Review the change.", description = "Reviews")))
        assertEquals(project.resolve(".dramerio/agent/reviewer.md"), path)
        assertTrue(Files.readString(path).contains("Review the change."))
        assertTrue(api.reload(dir))
        // After the reload, the listing shows the agent as primary with its description.
        assertTrue(api.agents(dir).any { it.name == "reviewer" && it.mode == "primary" && it.description == "Reviews" })
        // A global agent lives in the engine's config folder and is listed for every project.
        api.createAgent(dir, AgentCreateDto("helper", "Help out.", scope = "global"))
        assertTrue(api.agents(dir).any { it.name == "helper" })
    }

    @Test
    fun `skills are saved and read back, and mistakes are named`() = runBlocking {
        val folder = Files.createDirectories(project.resolve(".dramerio/skill/lint"))
        val one = folder.resolve("SKILL.md").toString()
        // saveSkill returns the path it wrote.
        assertEquals(one, api.saveSkill(one, "# Lint\n"))
        val two = Files.createDirectories(project.resolve(".dramerio/skill/test")).resolve("SKILL.md").toString()
        api.saveSkills(mapOf(one to "# Lint v2\n", two to "# Test\n"))
        assertEquals("# Lint v2\n", api.skillContent(one))
        assertEquals("# Test\n", api.skillContent(two))
        // Reading a folder rather than a SKILL.md file gives null.
        assertNull(api.skillContent(folder.toString()))
        val missing = project.resolve("nowhere/SKILL.md").toString()
        // Saving into a folder that does not exist is refused, and the folder is not created; the
        // message names both the file and the folder. runBlocking is needed because assertThrows
        // takes a plain lambda.
        val error = assertThrows<IllegalArgumentException> { runBlocking { api.saveSkill(missing, "x") } }
        assertEquals("Cannot save skill $missing: folder ${project.resolve("nowhere")} does not exist", error.message)
    }

    @Test
    fun `saved commands have their folders made and the workspace lists them after the reload`() = runBlocking {
        val file = project.resolve(".dramerio/command/deploy.md")
        // Unlike skills, commands get their missing folders made; the frontmatter description
        // becomes the command's description.
        api.saveCommands(mapOf(file.toString() to "---\ndescription: Deploy\n---\nDeploy \$1.\n"))
        assertTrue(Files.isRegularFile(file))
        assertTrue(api.reload(dir))
        // Waits for a READY state that lists deploy, since earlier emissions may still show the
        // old command list.
        val state = withTimeout(30_000) {
            host.api<DramerioWorkspaceRpcApi>().state(dir).first { s -> s.status == READY && s.commands.any { it.name == "deploy" } }
        }
        assertEquals("Deploy", state.commands.single { it.name == "deploy" }.description)
    }

    @Test
    fun `the project config target is created once with its starting content`() = runBlocking {
        // The first open creates the file with an empty object and reports exists false. A second
        // open reports true and leaves the edited content as it is.
        val first = api.openConfigTarget(dir, "project")
        assertEquals("dramerio.json", first.displayPath)
        assertFalse(first.exists)
        assertEquals("{\n}\n", Files.readString(Path.of(first.path)))
        Files.writeString(Path.of(first.path), "{\"mcp\": {}}\n")
        assertTrue(api.openConfigTarget(dir, "project").exists)
        assertEquals("{\"mcp\": {}}\n", Files.readString(Path.of(first.path)))
    }

    @Test
    fun `MCP servers are listed with status and a sign-in sends its URL`() = runBlocking {
        // A subfolder with its own dramerio.json gives this test a config of its own.
        val config = Files.createDirectories(project.resolve("mcp")).resolve("dramerio.json")
        Files.writeString(config, """{"mcp": {"docs": {"type": "remote", "url": "http://127.0.0.1:1/mcp"},
            |"files": {"type": "local", "command": ["files-mcp"]}, "off": {"type": "local", "enabled": false}}}""".trimMargin())
        val mcpDir = project.resolve("mcp").toString()
        assertEquals(
            listOf(McpStatusDto("docs", "needs_auth"), McpStatusDto("files", "connected"), McpStatusDto("off", "disabled")),
            api.mcpServers(mcpDir).sortedBy { it.name },
        )
        val event = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(30_000) { api.mcpAuthEvents().first() } }
        yield() // the stream's producer subscribes to the engine events on this thread before the sign-in starts
        assertEquals("started", api.startMcpAuth(mcpDir, "docs").status)
        // The event carries the server name and a loopback sign-in URL.
        assertEquals("docs", event.await().name)
        assertTrue(event.await().url.startsWith("http://127.0.0.1:"))
        // A local server has no sign-in, so the call returns failed with a message instead of
        // throwing.
        assertEquals(McpAuthResultDto("failed", "MCP server files is not remote and has no sign-in"), api.startMcpAuth(mcpDir, "files"))
    }

    @Test
    fun `the sign-in event filter keeps URL and browser events and skips the rest`() = runBlocking {
        // Builds engine event JSON with a directory and a payload whose type and properties are
        // given.
        fun event(type: String, name: String) =
            """{"directory":"/p","payload":{"type":"$type","properties":{"mcpName":"$name","url":"http://127.0.0.1:9/a"}}}"""
        val events = flowOf(
            SseEvent("mcp.auth.url", event("mcp.auth.url", "a")),
            SseEvent("message", event("mcp.browser.open.failed", "b")),
            SseEvent("session.status", event("session.status", "c")),
            SseEvent("mcp.auth.url", "not json"),
        )
        // channelFlow gives McpAuthEventCollector a scope to send into, and toList completes once
        // the four events are consumed.
        val got = channelFlow { events.collect(McpAuthEventCollector(this)) }.toList()
        // Filtering goes by the payload type, not the SSE event name. The URL event is kept as not
        // external, the browser-open failure as external, and the session event and the non-JSON
        // data are dropped.
        assertEquals(listOf("a" to false, "b" to true), got.map { it.name to it.external })
    }
}

/*
 * Tests the migration remote API end to end on one host booted for the whole class, with the app
 * loaded until Ready before any test runs. Before each test, the dramerio.legacy.dir system
 * property is pointed at a fresh legacy folder. Tests then call detect, migrate, cleanup, skip,
 * finish and rerun through the API. They check the returned DTOs and the side effects: files on
 * disk, the status kept by LegacyMigrationStore, and the engine configuration fetched over HTTP
 * from the app service's port. The property is global to the JVM, so quit clears it once all tests
 * are done.
 */
package dramerio.code.backend.rpc

import dramerio.code.backend.app.DramerioAppState
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.backend.migration.LegacyMigrationStatus
import dramerio.code.backend.migration.LegacyMigrationStore
import dramerio.code.rpc.DramerioAppRpcApi
import dramerio.code.rpc.DramerioMigrationRpcApi
import dramerio.code.rpc.dto.DramerioAppStatusDto
import dramerio.code.rpc.dto.LegacyCleanupTargetsDto
import dramerio.code.rpc.dto.LegacyMigrationDetectionDto
import dramerio.code.rpc.dto.LegacyMigrationSelectionsDto
import dramerio.code.rpc.dto.LegacyProviderDto
import dramerio.code.rpc.dto.MigrationAutoApprovalSelectionsDto
import dramerio.code.rpc.dto.MigrationSessionSelectionDto
import dramerio.code.rpc.dto.MigrationSettingsSelectionsDto
import dramerio.code.stubs.host.Host
import java.nio.file.Path
import kotlin.io.path.createDirectories
import kotlin.io.path.exists
import kotlin.io.path.writeText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInfo
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.io.TempDir

/** The migration remote API's jobs, through the host, against the engine stand-in the CLI manager starts. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class MigrationJobsTest {
    private lateinit var root: Path
    private lateinit var host: Host
    private lateinit var api: DramerioMigrationRpcApi
    private lateinit var legacy: Path

    /**
     * PER_CLASS lets this be a non-static member, so one host serves every test; only the legacy
     * folder is renewed between tests, and whatever the host keeps is shared.
     */
    @BeforeAll
    fun boot(@TempDir dir: Path) = runBlocking {
        root = dir
        host = Host.start(root.resolve("project").createDirectories())
        // Bootstrap is started through the app remote API, and the next line then waits up to 60
        // seconds for the service's appState to reach Ready; api is only taken after that.
        host.api<DramerioAppRpcApi>().loadBootstrap()
        withTimeout(60_000) { host.service<DramerioBackendAppService>().appState.first { it is DramerioAppState.Ready } }
        api = host.api()
    }

    @AfterAll
    fun quit() {
        host.quit()
        System.clearProperty("dramerio.legacy.dir")
    }

    /** Each test gets its own legacy folder with two providers (one unsupported), an MCP server, a mode, settings and a session. */
    @BeforeEach
    fun legacyFolder(info: TestInfo) {
        // Named after the test method, so no test sees files another test wrote or removed under
        // the shared temp root; the property set next is what detect, migrate and cleanup read.
        legacy = root.resolve("legacy-" + info.testMethod.get().name).createDirectories()
        System.setProperty("dramerio.legacy.dir", legacy.toString())
        legacy.resolve("settings.json").writeText(
            """{"currentProfile": "main",
              "providers": [{"name": "main", "provider": "anthropic", "apiKey": "sk-ant", "model": "claude-x"},
                            {"name": "old", "provider": "retired", "apiKey": "k"}],
              "mcpServers": {"files": {"command": "files-server", "args": ["--root", "."]}},
              "customModes": [{"slug": "reviewer", "name": "Reviewer", "roleDefinition": "You review code."}],
              "autoApproval": {"read": true, "edit": false},
              "language": "de"}"""
        )
        // A single task folder gives detect exactly one session, with id t1.
        legacy.resolve("tasks/t1").createDirectories().resolve("task.json").writeText("""{"title": "Old task", "updated": 7}""")
    }

    @Test
    fun `detect reports the legacy items, and nothing for an empty folder`() = runBlocking {
        val found = api.detect()
        // Provider "retired" is reported but flagged unsupported, and the current profile "main"
        // yields defaultModel as provider and model joined by a slash.
        assertEquals(listOf(LegacyProviderDto("main", "Anthropic", true), LegacyProviderDto("old", "retired", false)), found.providers)
        assertEquals(listOf("files"), found.mcpServers)
        assertEquals(listOf("reviewer"), found.customModes)
        assertEquals("anthropic/claude-x", found.defaultModel)
        assertEquals(listOf("t1"), found.sessions.map { it.id })
        // Only read=true carries over; edit=false comes back as the DTO's default.
        assertEquals(MigrationAutoApprovalSelectionsDto(read = true), found.settings?.autoApproval)
        assertEquals("de", found.settings?.language)

        // A folder that does not exist gives an all-default detection rather than an error.
        System.setProperty("dramerio.legacy.dir", root.resolve("no-legacy").toString())
        assertEquals(LegacyMigrationDetectionDto(), api.detect())
    }

    @Test
    fun `migrate streams item progress, reports, and the engine config holds the items`() = runBlocking {
        // migrate returns a flow; toList collects until it completes, and only the last update
        // carries the report.
        val updates = api.migrate(
            LegacyMigrationSelectionsDto(
                providers = listOf("main", "old"),
                mcpServers = listOf("files", "absent"),
                customModes = listOf("reviewer"),
                sessions = listOf(MigrationSessionSelectionDto("t1")),
                defaultModel = true,
                settings = MigrationSettingsSelectionsDto(MigrationAutoApprovalSelectionsDto(read = true), language = true, autocomplete = false),
            )
        ).toList()
        val report = updates.last().report!!
        // The order is providers, default model, MCP servers, modes, sessions, then settings.
        // Unknown ("absent") and unsupported ("old") items are SKIPPED without stopping the run,
        // and autocomplete=false produces no entry.
        assertEquals(
            listOf("main SUCCESS", "old SKIPPED", "defaultModel SUCCESS", "files SUCCESS", "absent SKIPPED", "reviewer SUCCESS", "t1 SKIPPED", "autoApproval SUCCESS", "language SUCCESS"),
            report.map { "${it.item} ${it.status}" },
        )
        val progress = updates.mapNotNull { it.progress }
        // Each reported item emits exactly three progress updates, so the nine items here give 27;
        // the skipped provider's three end in WARNING.
        assertEquals(report.size * 3, progress.size)
        assertEquals(listOf("PENDING", "RUNNING", "WARNING"), progress.filter { it.item == "old" }.map { it.status.name })

        // The config shows the skipped items left nothing behind: mcp holds only "files", and the
        // read auto-approval became permission read=allow with no edit key.
        val config = engineConfig()
        assertEquals("Anthropic", config["provider"]!!.jsonObject["anthropic"]!!.jsonObject["name"]!!.jsonPrimitive.content)
        assertEquals(setOf("files"), config["mcp"]!!.jsonObject.keys)
        assertEquals(setOf("reviewer"), config["agent"]!!.jsonObject.keys)
        assertEquals("anthropic/claude-x", config["model"]!!.jsonPrimitive.content)
        assertEquals("""{"read":"allow"}""", config["permission"].toString())
    }

    @Test
    fun `cleanup removes the legacy data it is given`() = runBlocking {
        // Only the chosen targets are removed and reported, settings.json before the tasks folder;
        // detect on the same folder then finds nothing.
        val report = api.cleanup(LegacyCleanupTargetsDto(settings = true, sessions = true))
        assertEquals(listOf(legacy.resolve("settings.json").toString(), legacy.resolve("tasks").toString()), report.cleaned)
        assertEquals(emptyList<String>(), report.errors)
        assertFalse(legacy.resolve("settings.json").exists())
        assertEquals(LegacyMigrationDetectionDto(), api.detect())
    }

    @Test
    fun `skip and finish record the outcome and leave the app loaded, rerun loads again`() = runBlocking {
        // skip and finish both keep the app READY and store their outcome in the legacy folder;
        // rerun also sets the service's force-migration flag.
        assertEquals(DramerioAppStatusDto.READY, api.skip().status)
        assertEquals(LegacyMigrationStatus.SKIPPED, LegacyMigrationStore(legacy).status())
        assertEquals(DramerioAppStatusDto.READY, api.finish().status)
        assertEquals(LegacyMigrationStatus.COMPLETED, LegacyMigrationStore(legacy).status())

        assertEquals(DramerioAppStatusDto.READY, api.rerun().status)
        assertTrue(host.service<DramerioBackendAppService>().forceMigrationRequested())
    }

    /**
     * Reads the engine's /global/config over loopback at the port the app service holds; use
     * closes the response once its body is parsed as a JSON object.
     */
    private fun engineConfig(): JsonObject {
        val port = host.service<DramerioBackendAppService>().port
        val request = Request.Builder().url("http://127.0.0.1:$port/global/config").build()
        return OkHttpClient().newCall(request).execute().use { Json.parseToJsonElement(it.body.string()).jsonObject }
    }
}

/*
 * Drives the marketplace RPC API through a host started on a temporary Node project. It covers
 * listing with relevance and installed state, installing and removing skill and MCP items in
 * project and global scope, grouping into bundles, and the messages given for bad input. One host
 * and one project are shared across the class (PER_CLASS), and each test removes whatever it
 * installed, so the installed map starts empty for the others. Setup must finish loadBootstrap and
 * wait for the Ready state before any API call.
 */
package dramerio.code.backend.marketplace

import dramerio.code.backend.app.DramerioAppState
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.rpc.DramerioAppRpcApi
import dramerio.code.rpc.DramerioMarketplaceRpcApi
import dramerio.code.rpc.dto.MarketplaceBundleDto
import dramerio.code.rpc.dto.MarketplaceItemDto
import dramerio.code.rpc.dto.MarketplaceResultDto
import dramerio.code.stubs.host.Host
import java.nio.file.Path
import java.util.UUID
import kotlin.io.path.createDirectories
import kotlin.io.path.exists
import kotlin.io.path.readText
import kotlin.io.path.writeText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.io.TempDir

/** The marketplace remote API's jobs through the host, on a Node project, against the stand-in catalogue and engine. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class MarketplaceJobsTest {
    private lateinit var root: Path
    private lateinit var project: Path
    /**
     * The project path as a string, which is the form every API call takes as its directory.
     */
    private lateinit var dir: String
    private lateinit var host: Host
    private lateinit var api: DramerioMarketplaceRpcApi

    @BeforeAll
    fun boot(@TempDir temp: Path) = runBlocking {
        root = temp
        project = root.resolve("project").createDirectories()
        dir = project.toString()
        // Points the CLI home into the temp folder before Host.start, so global-scope files land
        // under the test root.
        System.setProperty("dramerio.cli.home", root.resolve("cli").toString())
        project.resolve("package.json").writeText("{}")
        // The empty package.json makes the Node item relevant. The pyproject.toml sits only under
        // node_modules, so python-tests stays irrelevant only if the relevance walk skips that
        // folder.
        project.resolve("node_modules/x").createDirectories().resolve("pyproject.toml").writeText("")
        host = Host.start(project)
        host.api<DramerioAppRpcApi>().loadBootstrap()
        // The 60 s limit makes setup fail instead of hanging if the app never reaches Ready.
        withTimeout(60_000) { host.service<DramerioBackendAppService>().appState.first { it is DramerioAppState.Ready } }
        api = host.api()
    }

    @AfterAll
    fun quit() = host.quit()

    /**
     * Fetches the list again on every call; first throws NoSuchElementException when the id is
     * absent.
     */
    private suspend fun item(id: String): MarketplaceItemDto = api.list(dir).items.first { it.id == id }

    @Test
    fun `list marks the items relevant to the project, and installed ones after an install`() = runBlocking {
        val before = api.list(dir)
        assertNull(before.error)
        assertEquals(listOf("node-scripts", "python-tests", "files"), before.items.map { it.id })
        assertEquals(listOf("node-scripts"), before.relevant) // pyproject.toml only under node_modules
        assertEquals(emptyMap<String, List<String>>(), before.installed)

        // python-tests needs no parameters; after the install the installed map keys its id to the
        // list of scopes it is in.
        assertEquals(MarketplaceResultDto(true), api.install(dir, item("python-tests"), "project", emptyMap()))
        assertEquals(mapOf("python-tests" to listOf("project")), api.list(dir).installed)
        assertEquals(MarketplaceResultDto(true), api.remove(dir, "python-tests", "skill", "project"))
    }

    @Test
    fun `skills install into both scopes with parameters, group into bundles, and are removed`() = runBlocking {
        val node = item("node-scripts")
        // An install without a required parameter is refused and the parameter is named. The same
        // item then installs once per scope with different values, and a second project install is
        // refused.
        assertEquals(MarketplaceResultDto(false, "Missing parameter: manager"), api.install(dir, node, "project", emptyMap()))
        assertEquals(MarketplaceResultDto(true), api.install(dir, node, "project", mapOf("manager" to "pnpm")))
        assertEquals(MarketplaceResultDto(true), api.install(dir, node, "global", mapOf("manager" to "npm")))
        assertFalse(api.install(dir, node, "project", mapOf("manager" to "npm")).ok) // already there

        val skill = project.resolve(".dramerio/skill/node-scripts")
        assertTrue("`pnpm run <script>`" in skill.resolve("SKILL.md").readText())
        // The owner marker next to SKILL.md holds a version, the item id and a token;
        // UUID.fromString throws if the token is not a UUID.
        val marker = DramerioBackendMarketplaceManager.JSON.decodeFromString(
            DramerioBackendMarketplaceManager.WireOwner.serializer(), skill.resolve(".dramerio-marketplace.json").readText())
        assertEquals(1 to "node-scripts", marker.version to marker.id)
        UUID.fromString(marker.token)

        val bundles = api.bundles(dir)
        // Bundles come global first, then project. The project bundle points at its SKILL.md, and
        // the global one's single location is read to check that the npm value was filled in.
        assertEquals(listOf("global" to "node-scripts", "project" to "node-scripts"), bundles.map { it.scope to it.id })
        assertEquals(listOf(skill.resolve("SKILL.md").toString()), bundles.last().locations)
        val global = Path.of(bundles.first().locations.single())
        assertTrue("`npm run <script>`" in global.readText())

        assertEquals(MarketplaceResultDto(true), api.remove(dir, "node-scripts", "skill", "project"))
        assertEquals(MarketplaceResultDto(true), api.remove(dir, "node-scripts", "skill", "global"))
        // Removing the global skill takes its folder away too, so the parent of the global
        // SKILL.md no longer exists.
        assertFalse(skill.exists() || global.parent.exists())
        assertEquals(emptyList<MarketplaceBundleDto>(), api.bundles(dir))
        assertEquals(MarketplaceResultDto(false, "node-scripts is not installed in global"), api.remove(dir, "node-scripts", "skill", "global"))
    }

    @Test
    fun `an MCP item goes into the engine config and out again`() = runBlocking {
        val files = item("files")
        // The MCP item is refused in project scope and accepted in global scope, where it becomes
        // an entry in the engine config's mcp object with the root value added to its command.
        assertFalse(api.install(dir, files, "project", mapOf("root" to "/srv")).ok)
        assertEquals(MarketplaceResultDto(true), api.install(dir, files, "global", mapOf("root" to "/srv")))
        val server = mcp()["files"]!!.jsonObject
        assertEquals(listOf("mcp-files", "--root", "/srv"), server["command"]!!.jsonArray.map { it.jsonPrimitive.content })
        assertEquals(listOf("global"), api.list(dir).installed["files"])

        assertEquals(MarketplaceResultDto(true), api.remove(dir, "files", "mcp", "global"))
        assertNull(mcp()["files"])
        // A second remove fails because the entry is already gone from the config.
        assertFalse(api.remove(dir, "files", "mcp", "global").ok)
    }

    @Test
    fun `unsafe ids and unknown kinds get clear answers`() = runBlocking {
        // copy keeps a real item's other fields, so only the id check is left to reject it.
        val bad = item("python-tests").copy(id = "../escape")
        assertEquals(MarketplaceResultDto(false, "Unsafe item id: ../escape"), api.install(dir, bad, "project", emptyMap()))
        assertEquals(MarketplaceResultDto(false, "Unsafe item id: ../escape"), api.remove(dir, "../escape", "skill", "project"))
        assertEquals(MarketplaceResultDto(false, "Unknown scope: team"), api.install(dir, item("python-tests"), "team", emptyMap()))
        assertEquals(MarketplaceResultDto(false, "Unknown item type: theme"), api.remove(dir, "python-tests", "theme", "project"))
        assertFalse(root.resolve("escape").exists())
    }

    /**
     * Reads the engine config's mcp object through the app service and falls back to an empty
     * object when the key is missing or is not an object.
     */
    private suspend fun mcp(): JsonObject =
        host.service<DramerioBackendAppService>().fetchConfig().value!!.values["mcp"] as? JsonObject ?: JsonObject(emptyMap())
}

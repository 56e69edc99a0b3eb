package dramerio.code.backend.marketplace

import com.intellij.openapi.components.service
import java.io.IOException
import java.nio.file.FileSystems
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.deleteRecursively
import kotlin.io.path.exists
import kotlin.io.path.readText
import kotlin.io.path.writeText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.log.DramerioLog
import dramerio.code.rpc.dto.ConfigPatchDto
import dramerio.code.rpc.dto.MarketplaceBundleDto
import dramerio.code.rpc.dto.MarketplaceItemDto
import dramerio.code.rpc.dto.MarketplaceListDto
import dramerio.code.rpc.dto.MarketplaceResultDto
import dramerio.code.rpc.dto.McpConfigDto
import dramerio.code.rpc.dto.SkillDto

/**
 * The marketplace of one back end: the catalogue read from the source the `dramerio.marketplace.source`
 * setting names, and the items installed from it.
 *
 * A "skill" item is installed as the folder `<root>/<id>` holding its `SKILL.md` and the owner marker
 * `.dramerio-marketplace.json`; the root is the project's `.dramerio/skill` or, for the global scope,
 * the `skill` folder of the engine's config directory. The marker is what tells an installed skill from
 * one the user wrote, so only marked folders are ever removed. An "mcp" item is the MCP server `<id>`
 * of the engine's global config. Both ways end with an engine reload, so the engine's view follows.
 */
class DramerioBackendMarketplaceManager(private val backend: DramerioBackendAppService?) {
    companion object {
        internal val LOG = DramerioLog.create(DramerioBackendMarketplaceManager::class.java)
        internal val JSON = Json { ignoreUnknownKeys = true }

        /** Folders the relevance walk skips whole: dependencies, build output, tool state. */
        internal val EXCLUDED_DIRS = setOf(
            ".git", ".hg", ".svn", ".idea", ".gradle", ".venv", "venv", "__pycache__",
            "node_modules", "vendor", "build", "dist", "out", "target",
        )

        const val SOURCE_PROPERTY = "dramerio.marketplace.source"
        const val SOURCE_ENV = "DRAMERIO_MARKETPLACE_SOURCE"
        const val MARKER = ".dramerio-marketplace.json"
        const val PROJECT = "project"
        const val GLOBAL = "global"

        private val SAFE_ID = Regex("[A-Za-z0-9][A-Za-z0-9._-]{0,63}")
        private val PLACEHOLDER = Regex("\\{\\{([A-Za-z0-9_.-]+)}}")
    }

    /** The owner marker of an installed skill, as written to its folder. */
    @Serializable
    data class WireOwner(val version: Int, val id: String, val token: String)

    /** A skill with a valid marker: the item [id] that installed it, its [scope] and [location]. */
    data class Owned(val id: String, val scope: String, val location: String)

    private val app: DramerioBackendAppService
        get() = backend ?: service<DramerioBackendAppService>()

    /** The catalogue, the items relevant to [directory] and where items are installed. */
    suspend fun list(directory: String): MarketplaceListDto {
        app.awaitReady()
        val items = try {
            catalogue()
        } catch (e: Exception) {
            LOG.warn("marketplace catalogue read failed", e)
            return MarketplaceListDto(error = e.message ?: e.toString())
        }
        val relevant = withContext(Dispatchers.IO) {
            relevantKeys(Path.of(directory), items.associate { it.id to it.relevant }.filterValues { it.isNotEmpty() })
        }
        val installed = mutableMapOf<String, MutableList<String>>()
        bundles(directory).forEach { installed.getOrPut(it.id) { mutableListOf() } += it.scope }
        val servers = mcpServers()
        items.filter { it.type == "mcp" && it.id in servers }.forEach { installed.getOrPut(it.id) { mutableListOf() } += GLOBAL }
        return MarketplaceListDto(items, items.map { it.id }.filter { it in relevant }, installed)
    }

    /** The installed skills of [directory]'s engine view, grouped by the item that installed them and scope. */
    suspend fun bundles(directory: String): List<MarketplaceBundleDto> {
        app.awaitReady()
        val api = app.api ?: error("Not connected")
        val skills = api.appSkills(directory).map { SkillDto(it.name, it.description, it.location, it.content) }
        return coroutineScope { bundlesFromSkills(skills, this@DramerioBackendMarketplaceManager, directory, this) }
    }

    /** Installs [item] into the [target] scope with its `{{name}}` [parameters] filled in. */
    suspend fun install(directory: String, item: MarketplaceItemDto, target: String, parameters: Map<String, String>): MarketplaceResultDto {
        app.awaitReady()
        if (!safe(item.id)) return failed("Unsafe item id: ${item.id}")
        if (target != PROJECT && target != GLOBAL) return failed("Unknown scope: $target")
        item.parameters.firstOrNull { parameters[it].isNullOrBlank() }?.let { return failed("Missing parameter: $it") }
        val api = app.api ?: error("Not connected")
        when (item.type) {
            "skill" -> {
                val content = item.content ?: return failed("Skill item ${item.id} has no content")
                val root = if (target == PROJECT) Path.of(directory).resolve(".dramerio").resolve("skill")
                else Path.of(api.pathGet(directory).config).resolve("skill")
                val folder = root.resolve(item.id)
                val marker = JSON.encodeToString(WireOwner.serializer(), WireOwner(1, item.id, UUID.randomUUID().toString()))
                try {
                    withContext(Dispatchers.IO) {
                        if (folder.exists()) return@withContext failed("${item.id} already exists in $target: $folder")
                        Files.createDirectories(folder)
                        folder.resolve("SKILL.md").writeText(fill(content, parameters))
                        folder.resolve(MARKER).writeText(marker)
                        null
                    }?.let { return it }
                } catch (e: IOException) {
                    LOG.warn("marketplace install of ${item.id} failed", e)
                    return failed("Cannot write $folder: ${e.message}")
                }
            }
            "mcp" -> {
                val config = item.mcp ?: return failed("MCP item ${item.id} has no server config")
                if (target != GLOBAL) return failed("MCP servers install into the global config only")
                if (item.id in mcpServers()) return failed("${item.id} is already an MCP server in the config")
                val server = fill(JSON.encodeToJsonElement(McpConfigDto.serializer(), config), parameters)
                patchMcp(item.id, server)
            }
            else -> return failed("Unknown item type: ${item.type}")
        }
        LOG.info("marketplace: installed ${item.type} ${item.id} ($target) for $directory")
        reload(directory)
        return MarketplaceResultDto(ok = true)
    }

    /** Takes away what installing the item [id] of [type] into [scope] wrote. */
    @OptIn(ExperimentalPathApi::class)
    suspend fun remove(directory: String, id: String, type: String, scope: String): MarketplaceResultDto {
        app.awaitReady()
        if (!safe(id)) return failed("Unsafe item id: $id")
        when (type) {
            "skill" -> {
                val bundle = bundles(directory).firstOrNull { it.id == id && it.scope == scope }
                    ?: return failed("$id is not installed in $scope")
                try {
                    withContext(Dispatchers.IO) { bundle.locations.forEach { skillPath(it)?.parent?.deleteRecursively() } }
                } catch (e: IOException) {
                    LOG.warn("marketplace removal of $id failed", e)
                    return failed("Cannot remove $id: ${e.message}")
                }
            }
            "mcp" -> {
                if (scope != GLOBAL || id !in mcpServers()) return failed("$id is not installed in $scope")
                patchMcp(id, JsonNull)
            }
            else -> return failed("Unknown item type: $type")
        }
        LOG.info("marketplace: removed $type $id ($scope) for $directory")
        reload(directory)
        return MarketplaceResultDto(ok = true)
    }

    /** The file of a skill [location], or null when the location is no absolute path (a built-in skill). */
    fun skillPath(location: String): Path? =
        runCatching { Path.of(location) }.getOrNull()?.takeIf { it.isAbsolute }?.normalize()

    /** True when [id] can name a folder and a config key: 1-64 letters, digits, `.`, `_`, `-`, starting with a letter or digit. */
    fun safe(id: String): Boolean = SAFE_ID.matches(id)

    /** "project" for a [path] inside [directory], else "global". */
    fun scope(directory: String, path: Path): String =
        if (path.toAbsolutePath().normalize().startsWith(Path.of(directory).toAbsolutePath().normalize())) PROJECT else GLOBAL

    /** The catalogue items: a JSON array read from the file the setting names. */
    private fun catalogue(): List<MarketplaceItemDto> {
        val source = System.getProperty(SOURCE_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: System.getenv(SOURCE_ENV)?.takeIf { it.isNotBlank() }
            ?: error("Marketplace source is not set: set $SOURCE_PROPERTY (system property) or $SOURCE_ENV (environment) to the catalogue file")
        return JSON.decodeFromString(ListSerializer(MarketplaceItemDto.serializer()), Path.of(source).readText())
    }

    /** The keys of [globs] with a glob that matches a file under [root], by path relative to it. */
    private fun relevantKeys(root: Path, globs: Map<String, List<String>>): Set<String> {
        if (globs.isEmpty()) return emptySet()
        val fs = FileSystems.getDefault()
        val matchers = globs.mapValues { (_, list) -> list.map { fs.getPathMatcher("glob:$it") } }
        val found = mutableSetOf<String>()
        Files.walkFileTree(root, RelevantKeysFileVisitor(root, Ref.IntRef(), found, matchers))
        return found
    }

    /** The names of the MCP servers in the engine's global config. */
    private suspend fun mcpServers(): Set<String> {
        val config = app.fetchConfig().value ?: error("Cannot read the engine config")
        return (config.values["mcp"] as? JsonObject)?.keys.orEmpty()
    }

    /**
     * Sets (or with [JsonNull] removes) the MCP server [id] of the global config. The config is only
     * written from Ready, and an earlier call's reload may have just left it, so this waits for it again.
     */
    private suspend fun patchMcp(id: String, server: JsonElement) {
        app.awaitReady()
        app.updateConfig(ConfigPatchDto(mapOf("mcp" to JsonObject(mapOf(id to server)))))
    }

    private suspend fun reload(directory: String) {
        app.api?.instanceReload(directory)
    }

    private fun failed(error: String): MarketplaceResultDto {
        LOG.info("marketplace: $error")
        return MarketplaceResultDto(ok = false, error = error)
    }

    private fun fill(text: String, parameters: Map<String, String>): String =
        PLACEHOLDER.replace(text) { parameters[it.groupValues[1]] ?: it.value }

    private fun fill(element: JsonElement, parameters: Map<String, String>): JsonElement = when (element) {
        is JsonObject -> JsonObject(element.mapValues { fill(it.value, parameters) })
        is JsonArray -> JsonArray(element.map { fill(it, parameters) })
        is JsonPrimitive -> if (element.isString) JsonPrimitive(fill(element.content, parameters)) else element
    }
}

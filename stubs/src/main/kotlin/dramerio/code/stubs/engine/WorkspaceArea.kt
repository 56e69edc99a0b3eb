// Stand-in for the agent engine's workspace endpoints (agents, commands, skills, providers,
// config warnings, file search). It reads the project directory and its config; it is not the
// engine.
package dramerio.code.stubs.engine

import java.nio.file.Files
import java.nio.file.Path
import kotlin.io.path.extension
import kotlin.io.path.isDirectory
import kotlin.io.path.isRegularFile
import kotlin.io.path.name
import kotlin.io.path.nameWithoutExtension
import kotlin.io.path.readText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * `GET /agent`, `GET /command`, `GET /skill`, `GET /config/providers`, `GET /config/warnings`,
 * `GET /find/file?query=&type=file|directory&limit=`, each for the call's directory.
 */
internal fun workspaceRoutes(engine: Engine) {
    val state = engine.state
    fun Call.dir(): Path = Path.of(directory)
    engine.get("/agent") { call -> json(WorkspaceArea.agents(call.dir(), state.config, engine.paths().config.resolve("agent"))) }
    engine.get("/command") { call -> json(WorkspaceArea.commands(call.dir())) }
    engine.get("/skill") { call -> json(WorkspaceArea.skills(call.dir(), state.config, engine.paths().skills)) }
    engine.get("/config/providers") { call -> json(WorkspaceArea.providers(call.dir(), state.config)) }
    engine.get("/config/warnings") { call -> json(WorkspaceArea.warnings(call.dir(), state.config)) }
    engine.get("/find/file") { call ->
        val limit = call.query("limit")?.toIntOrNull() ?: 50
        json(WorkspaceArea.find(call.dir(), call.query("query").orEmpty(), call.query("type") ?: "file", limit))
    }
}

/**
 * The rules (the README repeats them):
 * - project config is `<dir>/dramerio.json`, laid over the engine's global config;
 * - agents: the built-in `build` and `plan` (primary) and `general` (subagent), then each
 *   `<engine config>/agent/<name>.md`, each `.dramerio/agent/<name>.md` and each entry of the
 *   config's `agent` object;
 * - commands: each `.dramerio/command/<name>.md` (front matter `description`, `agent`, `model`,
 *   `subtask`; the body is the template, its `$1`, `$2`, … and `$ARGUMENTS` are the hints);
 * - skills: each `.dramerio/skill/<name>/SKILL.md`, each global `<config folder>/skill/<name>/SKILL.md`
 *   (`GET /path`) and each `<path>/<name>/SKILL.md` under the config's `skills.paths` (front matter
 *   `name`, `description`; the body is the content); a configured path that exists and is not a
 *   folder makes `/skill` fail;
 * - providers: the built-in `dramerio` provider with its `echo` model, then each entry of the
 *   config's `provider` object with the models it names;
 * - warnings: a config file that is not a JSON object, and every known key whose value has the
 *   wrong shape, give one warning each;
 * - find/file: file or folder paths under the directory (`.git` left out) whose path contains the
 *   query, ignoring case, shortest first.
 */
internal object WorkspaceArea {
    private const val CONFIG_FILE = "dramerio.json"
    private val json = Json { ignoreUnknownKeys = true }

    /** The merged config and the warnings met while reading it. */
    class Config(val values: JsonObject, val warnings: List<JsonObject>)

    fun config(directory: Path, global: JsonObject): Config {
        val warnings = mutableListOf<JsonObject>()
        val file = directory.resolve(CONFIG_FILE)
        val project = if (!file.isRegularFile()) JsonObject(emptyMap()) else try {
            json.parseToJsonElement(file.readText()) as? JsonObject
                ?: JsonObject(emptyMap()).also { warnings += warning(CONFIG_FILE, "Config is not a JSON object", null) }
        } catch (e: Exception) {
            warnings += warning(CONFIG_FILE, "Cannot read config", e.message)
            JsonObject(emptyMap())
        }
        val values = JsonObject(global + project)
        for ((key, ok) in SHAPES) {
            val v = values[key] ?: continue
            if (!ok(v)) warnings += warning(key, "Cannot read config value", v.toString())
        }
        return Config(values, warnings)
    }

    private val SHAPES: Map<String, (JsonElement) -> Boolean> = mapOf(
        "agent" to { v -> v is JsonObject && v.values.all { it is JsonObject } },
        "provider" to { v -> v is JsonObject && v.values.all { it is JsonObject } },
        "skills" to { v -> v is JsonObject && (v["paths"] ?: JsonArray(emptyList())).let { p -> p is JsonArray && p.all { it.isString() } } },
        "default_agent" to { v -> v.isString() },
    )

    private fun JsonElement.isString() = this is JsonPrimitive && isString
    private fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
    private fun JsonObject.bool(key: String) = (this[key] as? JsonPrimitive)?.booleanOrNull
    private fun Config.section(key: String) = (values[key] as? JsonObject)?.filterValues { it is JsonObject }?.mapValues { it.value as JsonObject }.orEmpty()

    fun warnings(directory: Path, global: JsonObject): JsonArray = JsonArray(config(directory, global).warnings)

    private fun warning(path: String, message: String, detail: String?) = buildJsonObject {
        put("path", path)
        put("message", message)
        if (detail != null) put("detail", detail)
    }

    fun agents(directory: Path, global: JsonObject, globalAgents: Path): JsonArray {
        val config = config(directory, global)
        val agents = linkedMapOf(
            "build" to agent("build", "primary", "Builds and edits the project", native = true),
            "plan" to agent("plan", "primary", "Plans without editing", native = true),
            "general" to agent("general", "subagent", "Answers general questions", native = true),
        )
        for ((name, front) in markdown(globalAgents) + markdown(directory.resolve(".dramerio/agent"))) {
            agents[name] = agent(name, front.first["mode"] ?: "all", front.first["description"], native = false)
        }
        for ((name, v) in config.section("agent")) {
            agents[name] = agent(name, v.str("mode") ?: "all", v.str("description"), native = false, hidden = v.bool("hidden"), color = v.str("color"))
        }
        return JsonArray(agents.values.toList())
    }

    private fun agent(name: String, mode: String, description: String?, native: Boolean, hidden: Boolean? = null, color: String? = null) =
        buildJsonObject {
            put("name", name)
            put("mode", mode)
            putJsonArray("permission") {}
            putJsonObject("options") {}
            if (description != null) put("description", description)
            put("native", native)
            if (hidden != null) put("hidden", hidden)
            if (color != null) put("color", color)
        }

    fun commands(directory: Path): JsonArray = buildJsonArray {
        for ((name, doc) in markdown(directory.resolve(".dramerio/command"))) {
            val (front, body) = doc
            add(buildJsonObject {
                put("name", name)
                put("template", body)
                putJsonArray("hints") { hints(body).forEach { add(JsonPrimitive(it)) } }
                front["description"]?.let { put("description", it) }
                front["agent"]?.let { put("agent", it) }
                front["model"]?.let { put("model", it) }
                front["subtask"]?.let { put("subtask", it == "true") }
                put("source", "command")
            })
        }
    }

    /** `$1`, `$2`, … in order of number, then `$ARGUMENTS`, each once. */
    internal fun hints(template: String): List<String> {
        val numbered = Regex("\\$(\\d+)").findAll(template).map { it.value }.distinct().sortedBy { it.drop(1).toInt() }.toList()
        return numbered + listOfNotNull("\$ARGUMENTS".takeIf { it in template })
    }

    fun skills(directory: Path, global: JsonObject, globalSkills: Path): JsonArray {
        val config = config(directory, global)
        val paths = ((config.values["skills"] as? JsonObject)?.get("paths") as? JsonArray)
            ?.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }.orEmpty()
        val roots = listOf(directory.resolve(".dramerio/skill"), globalSkills) + paths.map { directory.resolve(it) }
        return buildJsonArray {
            for (root in roots) {
                if (!Files.exists(root)) continue
                // A configured skills path that is not a folder cannot be read: the call fails.
                require(root.isDirectory()) { "Cannot read skills path $root: not a folder" }
                Files.list(root).use { s -> s.sorted().toList() }.map { it.resolve("SKILL.md") }.filter { it.isRegularFile() }.forEach { file ->
                    val (front, body) = frontMatter(file.readText())
                    add(buildJsonObject {
                        put("name", front["name"] ?: file.parent.name)
                        put("location", file.toAbsolutePath().normalize().toString())
                        put("content", body)
                        front["description"]?.let { put("description", it) }
                        put("trusted", true)
                    })
                }
            }
        }
    }

    fun providers(directory: Path, global: JsonObject): JsonObject {
        val config = config(directory, global)
        val providers = linkedMapOf("dramerio" to provider("dramerio", "DrameRio", "api", listOf("echo" to "Echo")))
        for ((id, v) in config.section("provider")) {
            val models = (v["models"] as? JsonObject)?.map { (mid, m) -> mid to ((m as? JsonObject)?.str("name") ?: mid) }.orEmpty()
            providers[id] = provider(id, v.str("name") ?: id, "config", models)
        }
        return buildJsonObject {
            put("providers", JsonArray(providers.values.toList()))
            putJsonObject("default") {
                for ((id, p) in providers) (p["models"] as JsonObject).keys.firstOrNull()?.let { put(id, it) }
            }
        }
    }

    private fun provider(id: String, name: String, source: String, models: List<Pair<String, String>>) = buildJsonObject {
        put("id", id)
        put("name", name)
        put("source", source)
        putJsonArray("env") {}
        putJsonObject("options") {}
        putJsonObject("models") {
            for ((mid, mname) in models) putJsonObject(mid) {
                put("id", mid)
                put("providerID", id)
                putJsonObject("api") { put("id", mid); put("url", ""); put("npm", "") }
                put("name", mname)
                putJsonObject("capabilities") {
                    put("temperature", false); put("reasoning", false); put("attachment", true); put("toolcall", false)
                    putJsonObject("input") { put("text", true); put("audio", false); put("image", false); put("video", false); put("pdf", false) }
                    putJsonObject("output") { put("text", true); put("audio", false); put("image", false); put("video", false); put("pdf", false) }
                    put("interleaved", false)
                }
                putJsonObject("cost") { put("input", 0.0); put("output", 0.0); putJsonObject("cache") { put("read", 0.0); put("write", 0.0) } }
                putJsonObject("limit") { put("context", 100_000); put("output", 10_000) }
                put("status", "active")
                putJsonObject("options") {}
                putJsonObject("headers") {}
                put("release_date", "")
                put("isFree", true)
            }
        }
    }

    /** Paths relative to [directory], folders with a trailing `/` as the engine sends them. */
    fun find(directory: Path, query: String, type: String, limit: Int): JsonArray {
        if (query.isEmpty()) return JsonArray(emptyList())
        val dirs = type == "directory"
        val found = Files.walk(directory).use { s ->
            s.filter { it != directory }
                .filter { p -> directory.relativize(p).none { it.name == ".git" } }
                .filter { if (dirs) it.isDirectory() else it.isRegularFile() }
                .map { directory.relativize(it).joinToString("/") }
                .filter { it.contains(query, ignoreCase = true) }
                .toList()
        }
        return JsonArray(found.sortedWith(compareBy({ it.length }, { it })).take(limit).map { JsonPrimitive(if (dirs) "$it/" else it) })
    }

    /** `<name>.md` files of [folder], each as its front matter and body. */
    private fun markdown(folder: Path): List<Pair<String, Pair<Map<String, String>, String>>> =
        if (!folder.isDirectory()) emptyList()
        else Files.list(folder).use { s -> s.sorted().toList() }
            .filter { it.isRegularFile() && it.extension == "md" }
            .map { it.nameWithoutExtension to frontMatter(it.readText()) }

    /** `key: value` lines between two `---` lines at the top, and the text after them. */
    internal fun frontMatter(text: String): Pair<Map<String, String>, String> {
        val lines = text.lines()
        if (lines.firstOrNull()?.trim() != "---") return emptyMap<String, String>() to text.trim()
        val end = lines.drop(1).indexOfFirst { it.trim() == "---" }.takeIf { it >= 0 }?.plus(1)
            ?: return emptyMap<String, String>() to text.trim()
        val front = lines.subList(1, end).mapNotNull { line ->
            line.split(":", limit = 2).takeIf { it.size == 2 }?.let { (k, v) -> k.trim() to v.trim().removeSurrounding("\"") }
        }.toMap()
        return front to lines.drop(end + 1).joinToString("\n").trim()
    }
}

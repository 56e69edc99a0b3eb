// Stand-in for the agent engine: the agent-behaviour area of its contract (the agent builder's save,
// MCP servers with their status and the start of their sign-in).
package dramerio.code.stubs.engine

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.nio.file.Files
import java.nio.file.Path
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap

/**
 * `POST /agent-builder/{name}/save` writes the agent's markdown file where the agents are read from;
 * `GET /mcp` lists the configured MCP servers with their status; `POST /mcp/{name}/auth` starts a
 * server's sign-in and emits its URL as `mcp.auth.url` (with the sign-in page `GET /mcp/{name}/oauth/callback`).
 */
internal fun agentBehaviorRoutes(engine: Engine) {
    val mcp = engine.state.store { McpSignIns() }

    engine.post("/agent-builder/{name}/save") { call ->
        val name = call.param("name")
        if (!AGENT_NAME.matches(name)) badRequest("Invalid agent name: $name")
        val body = call.jsonObject()
        val scope = body.string("scope") ?: "project"
        val folder = when (scope) {
            "project" -> Path.of(call.directory).resolve(".dramerio").resolve("agent")
            "global" -> engine.paths().config.resolve("agent")
            else -> badRequest("Unknown scope: $scope")
        }
        val markdown = buildString {
            append("---\n")
            for (key in listOf("description", "mode", "model", "color")) body.string(key)?.let { append("$key: $it\n") }
            append("---\n")
            append(body.string("prompt").orEmpty().trimEnd()).append('\n')
        }
        val file = folder.resolve("$name.md")
        Files.createDirectories(folder)
        Files.writeString(file, markdown)
        json(buildJsonObject {
            put("id", name)
            put("scope", scope)
            put("path", file.toString())
            put("markdown", markdown)
        })
    }

    engine.get("/mcp") { call ->
        json(buildJsonObject {
            for ((name, config) in servers(engine, call.directory)) put(name, mcp.status(name, config))
        })
    }

    // Only a remote server with OAuth signs in; the engine has no browser, so the URL goes out as an event.
    engine.post("/mcp/{name}/auth") { call ->
        val name = call.param("name")
        val config = servers(engine, call.directory)[name] ?: notFound("MCP server not found: $name")
        if (config.string("type") != "remote") badRequest("MCP server $name is not remote and has no sign-in")
        if ((config["oauth"] as? JsonPrimitive)?.booleanOrNull == false) badRequest("MCP server $name has OAuth turned off")
        val state = mcp.begin(name)
        val url = "${engine.baseUrl}/mcp/$name/oauth/callback?state=$state"
        engine.emit(call.directory, "mcp.auth.url", buildJsonObject {
            put("mcpName", name)
            put("url", url)
        })
        json(buildJsonObject {
            put("authorizationUrl", url)
            put("oauthState", state)
        })
    }

    // Opening the sign-in URL completes the sign-in.
    engine.get("/mcp/{name}/oauth/callback") { call ->
        mcp.complete(call.param("name"), call.query("state") ?: badRequest("No state given"))
        text("Signed in. You can close this page.\n")
    }
}

/** Agent file names: a letter or digit, then letters, digits, `-`, `_` and `.`. */
private val AGENT_NAME = Regex("[A-Za-z0-9][A-Za-z0-9._-]*")

/** The MCP servers (`mcp`: name to server config) of the config the workspace area reads. */
private fun servers(engine: Engine, directory: String): Map<String, JsonObject> =
    (WorkspaceArea.config(Path.of(directory), engine.state.config).values["mcp"] as? JsonObject).orEmpty()
        .mapNotNull { (name, value) -> (value as? JsonObject)?.let { name to it } }.toMap()

private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

/** MCP sign-ins: started (by state) and completed (by server name). */
internal class McpSignIns {
    private val pending = ConcurrentHashMap<String, String>()
    private val signedIn = ConcurrentHashMap.newKeySet<String>()

    fun begin(name: String): String =
        ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }.also { pending[it] = name }

    fun complete(name: String, state: String) {
        if (!pending.remove(state, name)) badRequest("No sign-in in progress for $name with that state")
        signedIn += name
    }

    /**
     * `disabled` when `enabled` is false; a local server is `connected` when it has a command, else
     * `failed`; a remote one `needs_auth` until signed in, unless its `oauth` is false.
     */
    fun status(name: String, config: JsonObject): JsonObject = buildJsonObject {
        val command = config["command"] as? JsonArray
        when {
            (config["enabled"] as? JsonPrimitive)?.booleanOrNull == false -> put("status", "disabled")
            config.string("type") == "local" && command.isNullOrEmpty() -> {
                put("status", "failed")
                put("error", "No command to start $name")
            }
            config.string("type") == "remote" && (config["oauth"] as? JsonPrimitive)?.booleanOrNull != false &&
                name !in signedIn -> put("status", "needs_auth")
            else -> put("status", "connected")
        }
    }

    private companion object {
        val random = SecureRandom()
    }
}

// Stand-in for the agent engine: the writes a legacy migration makes besides the config patch
// (provider credentials, MCP servers).
package dramerio.code.stubs.engine

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * `PUT /auth/{id}` stores a provider's credentials (model `Auth`); `POST /mcp` adds an MCP server
 * (model `McpAddRequest`) to the global config under `mcp.<name>`, where the config shows it.
 */
internal fun migrationRoutes(engine: Engine) {
    val state = engine.state

    engine.put("/auth/{id}") { call ->
        val auth = call.jsonObject()
        val type = (auth["type"] as? JsonPrimitive)?.content
        if (type !in AUTH_TYPES) badRequest("Unknown auth type $type")
        state.auth[call.param("id")] = auth
        json(true)
    }

    engine.post("/mcp") { call ->
        val body = call.jsonObject()
        val name = (body["name"] as? JsonPrimitive)?.content?.takeIf { it.isNotBlank() } ?: badRequest("An MCP server needs a name")
        val config = body["config"] as? JsonObject ?: badRequest("An MCP server needs a config")
        val type = (config["type"] as? JsonPrimitive)?.content
        if (type != "local" && type != "remote") badRequest("Unknown MCP server type $type")
        state.patchConfig(buildJsonObject { put("mcp", buildJsonObject { put(name, config) }) })
        engine.emit("global", "global.config.updated")
        json(true)
    }
}

private val AUTH_TYPES = setOf("oauth", "api", "wellknown")

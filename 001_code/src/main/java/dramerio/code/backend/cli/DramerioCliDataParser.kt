package dramerio.code.backend.cli

import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import dramerio.code.backend.app.EngineJson
import dramerio.code.rpc.dto.ConfigDto
import dramerio.code.rpc.dto.ConfigPatchDto
import dramerio.code.rpc.dto.McpAuthEventDto
import dramerio.code.rpc.dto.SessionChangeDto
import dramerio.code.rpc.dto.SessionStatusDto
import dramerio.code.rpc.dto.TodoDto

/**
 * Reads the engine's JSON into DTOs by hand where the generated models cannot decode it, and
 * builds the bodies sent back. Event data may be the whole `{directory, payload}` envelope or the
 * payload alone; both are read.
 */
object DramerioCliDataParser {
    private val format = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
    }

    /** The config object as the engine answered it, kept whole. */
    fun parseConfig(body: String): ConfigDto = ConfigDto(values = format.parseToJsonElement(body).jsonObject)

    /**
     * The PATCH body for `/global/config`: each value under its key (null removes the key), and
     * the agents under `agent`, as the engine's config names them.
     */
    fun buildConfigPatch(patch: ConfigPatchDto): String {
        val body = LinkedHashMap<String, JsonElement>()
        patch.values.forEach { (key, value) -> body[key] = value ?: JsonNull }
        if (patch.agents.isNotEmpty()) {
            body["agent"] = JsonObject(patch.agents.mapValues { (_, agent) -> agent ?: JsonNull })
        }
        return JsonObject(body).toString()
    }

    /** The session id and status of a `session.status` event. */
    fun parseSessionStatus(data: String): Pair<String, SessionStatusDto>? {
        val properties = properties(data) ?: return null
        val id = string(properties, "sessionID") ?: return null
        val status = properties["status"] as? JsonObject ?: return null
        return id to format.decodeFromJsonElement(SessionStatusDto.serializer(), status)
    }

    /**
     * A session's creation, update or deletion (type "created", "updated" or "deleted"), with the
     * session's directory, else the event's own; null for any other event.
     */
    fun parseSessionChange(type: String, data: String): SessionChangeDto? {
        val kind = type.removePrefix("session.").takeIf { type.startsWith("session.") && it in SESSION_CHANGES } ?: return null
        val properties = properties(data) ?: return null
        val session = (properties["info"] as? JsonObject)?.let { info -> runCatching { EngineJson.session(info) }.getOrNull() }
        val id = string(properties, "sessionID") ?: session?.id ?: return null
        val directory = session?.directory?.takeIf { it.isNotEmpty() } ?: root(data)?.let { string(it, "directory") }
        return SessionChangeDto(kind, id, directory, session)
    }

    fun extractEventType(data: String): String? = payload(data)?.let { string(it, "type") }

    /**
     * An MCP server's sign-in link. [url] tells `mcp.auth.url` from `mcp.browser.open.failed`; in
     * the latter the engine could not open the browser, so the link is marked for opening
     * externally.
     */
    fun parseMcpAuthEvent(data: String, url: Boolean): McpAuthEventDto? {
        val properties = properties(data) ?: return null
        val name = string(properties, "mcpName") ?: return null
        val link = string(properties, "url") ?: return null
        return McpAuthEventDto(name = name, url = link, external = !url)
    }

    /** A session's todo list (a JSON array); null when it is not one. */
    fun parseTodos(json: JsonElement): List<TodoDto>? {
        if (json !is JsonArray) return null
        return try {
            format.decodeFromJsonElement(ListSerializer(TodoDto.serializer()), json)
        } catch (e: IllegalArgumentException) {
            // SerializationException is one: an item without a required field.
            null
        }
    }

    private fun root(data: String): JsonObject? = try {
        format.parseToJsonElement(data) as? JsonObject
    } catch (e: SerializationException) {
        null
    }

    private fun payload(data: String): JsonObject? {
        val root = root(data) ?: return null
        return root["payload"] as? JsonObject ?: root
    }

    private fun properties(data: String): JsonObject? = payload(data)?.get("properties") as? JsonObject

    private fun string(obj: JsonObject, key: String): String? =
        (obj[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotEmpty() }

    private val SESSION_CHANGES = setOf("created", "updated", "deleted")
}

// Stand-in for the agent engine: the request/response side of its small HTTP framework
// (routes, calls, replies, error bodies). See Engine.kt for how areas use it.
package dramerio.code.stubs.engine

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.UTF_8

/** Answers one matched request. */
typealias Handler = (Call) -> Reply

/** One request as a handler sees it: its path captures, query and body. */
class Call internal constructor(
    val engine: Engine,
    val exchange: HttpExchange,
    val params: Map<String, String>,
    val query: Map<String, String>,
) {
    val method: String get() = exchange.requestMethod.uppercase()
    val path: String get() = exchange.requestURI.path

    /** The `{name}` capture of the route's pattern. */
    fun param(name: String): String = params[name] ?: error("Route has no {$name}")

    fun query(name: String): String? = query[name]

    /** The project the call is about: the `directory` query parameter, else the engine's working directory. */
    val directory: String get() = query["directory"]?.takeIf { it.isNotEmpty() } ?: engine.workdir

    private val body: String by lazy { exchange.requestBody.use { it.readBytes().toString(UTF_8) } }

    /** The raw request body. */
    fun text(): String = body

    /** The body as JSON; an empty body is [JsonNull], malformed JSON a 400. */
    fun json(): JsonElement =
        if (body.isBlank()) JsonNull
        else try {
            Json.parseToJsonElement(body)
        } catch (e: SerializationException) {
            badRequest("Malformed JSON body: ${e.message}")
        }

    /** The body as a JSON object; an empty body is `{}`, anything but an object a 400. */
    fun jsonObject(): JsonObject = when (val element = json()) {
        is JsonNull -> JsonObject(emptyMap())
        is JsonObject -> element
        else -> badRequest("Expected a JSON object body")
    }
}

/** What a handler answers. [TAKEN] means the handler wrote the exchange itself (an event stream). */
class Reply(val status: Int, val contentType: String, val body: ByteArray) {
    internal fun send(exchange: HttpExchange) {
        exchange.responseHeaders.set("Content-Type", contentType)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    companion object {
        val TAKEN = Reply(0, "", ByteArray(0))
    }
}

fun json(element: JsonElement, status: Int = 200) =
    Reply(status, "application/json", element.toString().toByteArray(UTF_8))

fun json(value: Boolean, status: Int = 200) = json(JsonPrimitive(value), status)

fun json(value: String, status: Int = 200) = json(JsonPrimitive(value), status)

fun text(body: String, status: Int = 200, contentType: String = "text/plain; charset=utf-8") =
    Reply(status, contentType, body.toByteArray(UTF_8))

/** Thrown by a handler to answer [status] with the JSON error body. */
class EngineError(val status: Int, message: String) : RuntimeException(message)

fun badRequest(message: String): Nothing = throw EngineError(400, message)
fun notFound(message: String): Nothing = throw EngineError(404, message)
fun conflict(message: String): Nothing = throw EngineError(409, message)

/** The engine's error body: `{"name": "BadRequest"|"NotFoundError"|…, "data": {"message": …}}`. */
internal fun errorReply(status: Int, message: String): Reply {
    val name = when (status) {
        400 -> "BadRequest"
        403 -> "ForbiddenError"
        404 -> "NotFoundError"
        409 -> "ConflictError"
        else -> "UnknownError"
    }
    return json(buildJsonObject {
        put("name", name)
        put("data", buildJsonObject { put("message", message) })
    }, status)
}

internal class Route(val method: String, pattern: String, val handler: Handler) {
    val segments: List<String> = pattern.trim('/').split('/').filter { it.isNotEmpty() }

    /** The captures when [rawPath] matches, else null. */
    fun match(rawPath: String): Map<String, String>? {
        val parts = rawPath.trim('/').split('/').filter { it.isNotEmpty() }
        if (parts.size != segments.size) return null
        val captures = mutableMapOf<String, String>()
        for ((segment, part) in segments.zip(parts)) {
            val value = decodeSegment(part)
            if (segment.startsWith("{") && segment.endsWith("}")) captures[segment.substring(1, segment.length - 1)] = value
            else if (segment != value) return null
        }
        return captures
    }

    val isCapture: List<Boolean> get() = segments.map { it.startsWith("{") }
}

/** Orders routes so that a literal segment beats a capture at the first place they differ. */
internal val SPECIFICITY = Comparator<Route> { a, b ->
    a.isCapture.zip(b.isCapture).firstOrNull { (x, y) -> x != y }?.let { (x, _) -> if (x) -1 else 1 } ?: 0
}

internal fun parseQuery(raw: String?): Map<String, String> =
    raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
        val key = pair.substringBefore('=')
        val value = if ('=' in pair) pair.substringAfter('=') else ""
        URLDecoder.decode(key, UTF_8) to URLDecoder.decode(value, UTF_8)
    }

// A '+' in a path segment is itself, not a space.
private fun decodeSegment(part: String): String = URLDecoder.decode(part.replace("+", "%2B"), UTF_8)

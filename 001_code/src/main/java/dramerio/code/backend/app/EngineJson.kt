package dramerio.code.backend.app

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import dramerio.code.backend.cli.DramerioCliDataParser
import dramerio.code.rpc.dto.BackgroundJobDto
import dramerio.code.rpc.dto.DiffFileDto
import dramerio.code.rpc.dto.MessageDto
import dramerio.code.rpc.dto.MessageErrorDto
import dramerio.code.rpc.dto.MessageWithPartsDto
import dramerio.code.rpc.dto.PartDto
import dramerio.code.rpc.dto.PermissionRequestDto
import dramerio.code.rpc.dto.QuestionRequestDto
import dramerio.code.rpc.dto.SessionBoardDto
import dramerio.code.rpc.dto.SessionDto
import dramerio.code.rpc.dto.SessionStatusDto
import dramerio.code.rpc.dto.TodoDto

/**
 * Blocking calls to the engine at [base]. A failed call throws with the engine's own error message,
 * so an unknown id reads as "get session failed: HTTP 404 Session not found: …".
 */
internal class EngineHttp(val http: OkHttpClient, val base: String) {
    constructor(http: OkHttpClient, port: Int) : this(http, "http://127.0.0.1:$port")

    fun url(path: List<String>, query: Map<String, String?> = emptyMap()): HttpUrl =
        base.toHttpUrl().newBuilder().apply {
            // Path segments are encoded one by one, so an id cannot add a segment.
            path.forEach { addPathSegment(it) }
            query.forEach { (key, value) -> if (value != null) addQueryParameter(key, value) }
        }.build()

    fun call(
        method: String,
        path: List<String>,
        query: Map<String, String?> = emptyMap(),
        body: JsonElement? = null,
        what: String,
    ): JsonElement {
        val request = Request.Builder().url(url(path, query)).header("Accept", "application/json")
            .method(method, body?.toString()?.toRequestBody(JSON_MEDIA))
            .build()
        return http.newCall(request).execute().use { response ->
            val text = response.body.string()
            if (!response.isSuccessful) throw IllegalStateException("$what failed: HTTP ${response.code} ${EngineJson.errorMessage(text)}")
            if (text.isBlank()) JsonNull else EngineJson.json.parseToJsonElement(text)
        }
    }

    private companion object {
        val JSON_MEDIA = "application/json".toMediaType()
    }
}

/**
 * Hand mapping of the engine's JSON to the DTOs. The engine's merged models cannot decode every
 * variant of a part or message, so each is read from its JsonObject: the DTOs keep the engine's
 * field names, and only the fields whose shape differs are rewritten before decoding.
 */
internal object EngineJson {
    val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
        isLenient = true
    }

    /** The event's properties, whether [data] is the global envelope, the payload, or the properties. */
    fun properties(data: String): JsonObject? {
        val root = runCatching { json.parseToJsonElement(data) as? JsonObject }.getOrNull() ?: return null
        val payload = root["payload"] as? JsonObject ?: root
        return payload["properties"] as? JsonObject ?: payload
    }

    /** The payload type inside [data], if it carries one. */
    fun type(data: String): String? {
        val root = runCatching { json.parseToJsonElement(data) as? JsonObject }.getOrNull() ?: return null
        return ((root["payload"] as? JsonObject ?: root)["type"] as? JsonPrimitive)?.contentOrNull
    }

    /** The session's times and share URL sit flat in SessionDto. */
    fun session(o: JsonObject): SessionDto {
        val fields = o.toMutableMap()
        fields["share"] = (o["share"] as? JsonObject)?.get("url") ?: o["share"]?.takeIf { it is JsonPrimitive } ?: JsonNull
        (o["time"] as? JsonObject)?.let { time -> listOf("created", "updated", "archived").forEach { key -> time[key]?.let { fields[key] = it } } }
        tokens(o)?.let { fields["tokens"] = it }
        return json.decodeFromJsonElement(SessionDto.serializer(), JsonObject(fields))
    }

    /** The engine's nested cache counts are flat in TokensDto, and every count is whole. */
    private fun tokens(o: JsonObject): JsonObject? {
        val tokens = o["tokens"] as? JsonObject ?: return null
        val cache = tokens["cache"] as? JsonObject
        fun count(element: JsonElement?) = JsonPrimitive((element as? JsonPrimitive)?.doubleOrNull?.toLong() ?: 0L)
        return JsonObject(
            mapOf(
                "input" to count(tokens["input"]),
                "output" to count(tokens["output"]),
                "reasoning" to count(tokens["reasoning"]),
                "cacheRead" to count(cache?.get("read") ?: tokens["cacheRead"]),
                "cacheWrite" to count(cache?.get("write") ?: tokens["cacheWrite"]),
            ),
        )
    }

    fun status(o: JsonElement): SessionStatusDto = json.decodeFromJsonElement(SessionStatusDto.serializer(), o)

    /**
     * A user message's summary holds diffs while an assistant's is a flag; only the first fits
     * MessageDto.
     */
    fun message(o: JsonObject): MessageDto {
        val fields = o.toMutableMap()
        fields["error"] = (o["error"] as? JsonObject)?.let { json.encodeToJsonElement(MessageErrorDto.serializer(), error(it)) } ?: JsonNull
        if (o["summary"] !is JsonObject) fields.remove("summary")
        tokens(o)?.let { fields["tokens"] = it }
        return json.decodeFromJsonElement(MessageDto.serializer(), JsonObject(fields))
    }

    /** The engine's `{name, data}` error. */
    fun error(o: JsonObject): MessageErrorDto {
        val data = o["data"] as? JsonObject ?: JsonObject(emptyMap())
        return MessageErrorDto(
            type = o.string("name") ?: "UnknownError",
            message = data.string("message"),
            statusCode = (data["statusCode"] as? JsonPrimitive)?.doubleOrNull?.toInt(),
            responseBody = data.string("responseBody"),
            dataKeys = data.keys.sorted(),
            ref = data.string("ref"),
        )
    }

    /**
     * A tool part's state object is flattened into the part; its input and metadata values become
     * strings, objects as their JSON text.
     */
    fun part(o: JsonObject): PartDto {
        val fields = o.toMutableMap()
        val state = o["state"] as? JsonObject
        if (state != null) {
            fields["state"] = state["status"] ?: JsonNull
            listOf("title", "output", "error").forEach { key -> state[key]?.let { fields[key] = text(it) } }
            state["input"]?.let { fields["input"] = strings(it) }
            state["metadata"]?.let { fields["metadata"] = strings(it) }
            state["time"]?.let { fields["time"] = it }
            (state["input"] as? JsonObject)?.get("todos")?.let { todos -> fields["todos"] = json.encodeToJsonElement(TODOS, todos(todos)) }
        } else {
            o["metadata"]?.let { fields["metadata"] = strings(it) }
        }
        tokens(o)?.let { fields["tokens"] = it }
        return json.decodeFromJsonElement(PartDto.serializer(), JsonObject(fields))
    }

    fun messageWithParts(o: JsonObject): MessageWithPartsDto =
        MessageWithPartsDto(message(o["info"]!!.jsonObject), (o["parts"] as? JsonArray).orEmpty().map { part(it.jsonObject) })

    fun todos(element: JsonElement): List<TodoDto> = DramerioCliDataParser.parseTodos(element).orEmpty()

    fun permission(o: JsonObject): PermissionRequestDto =
        json.decodeFromJsonElement(PermissionRequestDto.serializer(), JsonObject(o + ("metadata" to strings(o["metadata"] ?: JsonNull))))

    fun question(o: JsonObject): QuestionRequestDto = json.decodeFromJsonElement(QuestionRequestDto.serializer(), o)

    fun diff(o: JsonObject): DiffFileDto = DiffFileDto(
        file = o.string("file") ?: o.string("path") ?: "",
        additions = (o["additions"] as? JsonPrimitive)?.doubleOrNull?.toInt() ?: 0,
        deletions = (o["deletions"] as? JsonPrimitive)?.doubleOrNull?.toInt() ?: 0,
        patch = o.string("patch"),
        status = o.string("status"),
        before = o.string("before"),
        after = o.string("after"),
    )

    /** The engine names the times in snake case, as a number or a string. */
    fun backgroundJob(o: JsonObject): BackgroundJobDto = BackgroundJobDto(
        id = o.string("id") ?: "",
        type = o.string("type") ?: "",
        status = o.string("status") ?: "",
        title = o.string("title"),
        startedAt = (o["started_at"] as? JsonPrimitive)?.let { it.doubleOrNull ?: it.contentOrNull?.let(::instant) },
        completedAt = (o["completed_at"] as? JsonPrimitive)?.let { it.doubleOrNull ?: it.contentOrNull?.let(::instant) },
        error = o.string("error"),
    )

    fun board(o: JsonObject): SessionBoardDto {
        val messages = (o["messages"] as? JsonArray).orEmpty().map { m ->
            val message = m.jsonObject
            JsonObject(message + ("replyTo" to (message["reply_to"] ?: message["replyTo"] ?: JsonNull)))
        }
        return json.decodeFromJsonElement(SessionBoardDto.serializer(), JsonObject(o + ("messages" to JsonArray(messages))))
    }

    fun boolean(element: JsonElement): Boolean = (element as? JsonPrimitive)?.booleanOrNull ?: false

    /** The message of an engine error body, or the body itself. */
    fun errorMessage(body: String): String {
        val o = runCatching { json.parseToJsonElement(body) as? JsonObject }.getOrNull() ?: return body.take(500)
        return (o["data"] as? JsonObject)?.string("message") ?: o.string("message") ?: o.string("error") ?: body.take(500)
    }

    private val TODOS = kotlinx.serialization.builtins.ListSerializer(TodoDto.serializer())

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull

    private fun text(element: JsonElement): JsonElement = when (element) {
        is JsonNull -> JsonNull
        is JsonPrimitive -> JsonPrimitive(element.content)
        else -> JsonPrimitive(element.toString())
    }

    private fun strings(element: JsonElement): JsonObject =
        JsonObject((element as? JsonObject).orEmpty().filterValues { it !is JsonNull }.mapValues { (_, value) -> text(value) })

    private fun instant(value: String): Double? = runCatching { java.time.Instant.parse(value).toEpochMilli().toDouble() }.getOrNull()
}

/*
 * Turns the engine's server-sent events into one shared stream of chat events for all sessions,
 * and sends the HTTP calls that drive a conversation. start binds an EngineHttp to the port and
 * launches a single collector that maps each SseEvent through chatEvent and emits the non-null
 * results. stop cancels that collector and drops the engine; after that, every call that reaches
 * http() throws IllegalStateException, while the two pending checks return null instead. The calls
 * run on the IO dispatcher through io, each scoped by a directory query parameter. interrupt and
 * handoff add events of their own to the same stream.
 */
package dramerio.code.backend.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import dramerio.code.log.ChatLogSummary
import dramerio.code.log.DramerioLog
import dramerio.code.rpc.dto.ChatEventDto
import dramerio.code.rpc.dto.MessageWithPartsDto
import dramerio.code.rpc.dto.ModelSelectionDto
import dramerio.code.rpc.dto.PartDto
import dramerio.code.rpc.dto.PermissionAlwaysRulesDto
import dramerio.code.rpc.dto.PermissionReplyDto
import dramerio.code.rpc.dto.PermissionRequestDto
import dramerio.code.rpc.dto.PromptDto
import dramerio.code.rpc.dto.PromptPartDto
import dramerio.code.rpc.dto.QuestionReplyDto
import dramerio.code.rpc.dto.QuestionRequestDto

/**
 * The chat side of local sessions: one shared stream of [ChatEventDto] for every session, mapped
 * from the engine's events, and the calls that drive a conversation. Subscribers filter the
 * stream by session themselves.
 */
class DramerioBackendChatManager(
    private val cs: CoroutineScope,
    private val log: DramerioLog,
) {
    /** No replay: pending permissions and questions are replayed from the engine's lists instead. */
    private val _events = MutableSharedFlow<ChatEventDto>(extraBufferCapacity = 256)
    /**
     * Read-only view; subscribers get only events emitted after they subscribe.
     */
    val events: SharedFlow<ChatEventDto> = _events.asSharedFlow()

    /**
     * Volatile, so calls on IO threads see the engine that start or stop set without taking the
     * lock.
     */
    @Volatile
    private var engine: EngineHttp? = null
    /**
     * Read and written only inside synchronized(this) in start and stop.
     */
    private var job: Job? = null

    /** Restart-safe: a second start replaces the first collector. */
    fun start(http: OkHttpClient, port: Int, events: SharedFlow<SseEvent>) {
        // The lock makes cancel-and-replace one step, so a start racing a stop cannot leave a
        // collector running with no engine.
        synchronized(this) {
            // Without this cancel, a second start would leave two collectors, and each event would
            // be emitted twice.
            job?.cancel()
            engine = EngineHttp(http, port)
            // emit suspends while a subscriber has all 256 buffer slots full, which holds back
            // reading the event flow; with no subscribers, an event is not kept.
            job = cs.launch { events.collect { event -> chatEvent(event)?.let { _events.emit(it) } } }
        }
    }

    fun stop() {
        synchronized(this) {
            job?.cancel()
            job = null
            // From here on, http() throws "Dramerio CLI is not connected" for every call that uses
            // it.
            engine = null
        }
    }

    /** Tells each session's subscribers that its run was cut off ([reason]: "reload" or "exit"). */
    fun interrupt(ids: Set<String>, reason: String) {
        // Each id gets its own Interrupted event, so a subscriber filtering by session sees only
        // its own.
        ids.forEach { id ->
            log.info("${ChatLogSummary.sid(id)} kind=interrupt reason=$reason")
            // tryEmit never suspends; when all 256 buffer slots are full it returns false, and
            // that event is not delivered.
            _events.tryEmit(ChatEventDto.Interrupted(id, reason))
        }
    }

    /**
     * A session forked from another one is announced on the shared stream, where session
     * creations pass every subscriber's filter, so the source session's view can follow it.
     * Blocking, as the fork itself. The fork stands even when it cannot be announced, so a failure
     * is only logged.
     */
    internal fun handoff(sessionId: String, directory: String) {
        // Runs on the caller's thread with no dispatcher switch.
        try {
            // Reads the new session back so the announcement carries its full record.
            val session = EngineJson.session(http().call("GET", listOf("session", sessionId), mapOf("directory" to directory), what = "get forked session").jsonObject)
            log.info("${ChatLogSummary.sid(sessionId)} kind=fork-handoff dir=${ChatLogSummary.dir(directory)}")
            // The same tryEmit limit as in interrupt applies here.
            _events.tryEmit(ChatEventDto.SessionCreated(sessionId, session))
        } catch (error: Exception) {
            log.warn("${ChatLogSummary.sid(sessionId)} kind=fork-handoff failed message=${error.message}", error)
        }
    }

    /**
     * Falls back to the original text when the reply is not an object or has no string "text"; a
     * reply of {"text": null} also returns the input unchanged.
     */
    suspend fun enhancePrompt(directory: String, text: String): String = io {
        val result = it.call("POST", listOf("enhance-prompt"), mapOf("directory" to directory), buildJsonObject { put("text", text) }, "enhance prompt")
        ((result as? JsonObject)?.get("text") as? JsonPrimitive)?.contentOrNull ?: text
    }

    /** Sent asynchronously: the reply arrives as events. */
    suspend fun prompt(id: String, directory: String, prompt: PromptDto) = io {
        // The call returns once the engine accepts the prompt; the reply itself comes later
        // through chatEvent.
        it.call("POST", listOf("session", id, "prompt_async"), mapOf("directory" to directory), promptBody(prompt), "prompt")
        // Returns Unit, so the engine's response body is not passed back to the caller.
        Unit
    }

    /** The engine takes the model as "provider/model" and only the prompt's file parts. */
    suspend fun command(id: String, directory: String, command: String, arguments: String, prompt: PromptDto) = io {
        // Unlike promptBody, this flattens the prompt into command fields, and null optional
        // fields are left out.
        val body = buildJsonObject {
            put("command", command)
            put("arguments", arguments)
            prompt.messageID?.let { put("messageID", it) }
            prompt.agent?.let { put("agent", it) }
            prompt.variant?.let { put("variant", it) }
            // Both ids are needed: providerID "a" and modelID "b" give "a/b"; if either is null,
            // no model key is sent.
            if (prompt.providerID != null && prompt.modelID != null) put("model", "${prompt.providerID}/${prompt.modelID}")
            // A prompt with a text part and a file part sends only the file part.
            put("parts", JsonArray(prompt.parts.filter { part -> part.type == "file" }.map(::partJson)))
        }
        it.call("POST", listOf("session", id, "command"), mapOf("directory" to directory), body, "command")
        Unit
    }

    suspend fun abort(id: String, directory: String) = io {
        // An empty JSON object is sent as the body.
        it.call("POST", listOf("session", id, "abort"), mapOf("directory" to directory), JsonObject(emptyMap()), "abort")
        Unit
    }

    suspend fun compact(id: String, directory: String, model: ModelSelectionDto) = io {
        // The model goes as two top-level fields here, not as a nested object or a
        // "provider/model" string.
        val body = buildJsonObject {
            put("providerID", model.providerID)
            put("modelID", model.modelID)
        }
        it.call("POST", listOf("session", id, "summarize"), mapOf("directory" to directory), body, "compact")
        Unit
    }

    /**
     * With partID null, only messageID is sent.
     */
    suspend fun revert(id: String, directory: String, messageID: String, partID: String?) = io {
        val body = buildJsonObject {
            put("messageID", messageID)
            partID?.let { part -> put("partID", part) }
        }
        it.call("POST", listOf("session", id, "revert"), mapOf("directory" to directory), body, "revert")
        Unit
    }

    suspend fun unrevert(id: String, directory: String) = io {
        it.call("POST", listOf("session", id, "unrevert"), mapOf("directory" to directory), JsonObject(emptyMap()), "unrevert")
        Unit
    }

    suspend fun deleteMessage(id: String, directory: String, messageID: String): Boolean = io {
        // The result is whatever boolean the engine's response decodes to through
        // EngineJson.boolean.
        EngineJson.boolean(it.call("DELETE", listOf("session", id, "message", messageID), mapOf("directory" to directory), what = "delete message"))
    }

    /**
     * The cast throws ClassCastException if the engine answers with anything but an array.
     */
    suspend fun messages(id: String, directory: String): List<MessageWithPartsDto> = io {
        (it.call("GET", listOf("session", id, "message"), mapOf("directory" to directory), what = "messages") as JsonArray)
            .map { message -> EngineJson.messageWithParts(message.jsonObject) }
    }

    /**
     * The part [partId] of the message, or, with [attachmentKey], the attachment of that tool part
     * whose id or url is the key.
     */
    suspend fun attachmentPart(id: String, directory: String, messageId: String, partId: String, attachmentKey: String?): PartDto? = io {
        // Fetches the single message with its parts, not the whole session history.
        val message = it.call("GET", listOf("session", id, "message", messageId), mapOf("directory" to directory), what = "message").jsonObject
        // Null when the message has no parts array or no part with this id.
        val part = (message["parts"] as? JsonArray).orEmpty().map { p -> p.jsonObject }
            .firstOrNull { p -> (p["id"] as? JsonPrimitive)?.contentOrNull == partId } ?: return@io null
        // Without a key, the whole part is returned.
        if (attachmentKey == null) return@io EngineJson.part(part)
        ((part["state"] as? JsonObject)?.get("attachments") as? JsonArray).orEmpty().map { a -> a.jsonObject }
            .firstOrNull { a -> listOf("id", "url").any { key -> (a[key] as? JsonPrimitive)?.contentOrNull == attachmentKey } }
            ?.let(EngineJson::part)
    }

    /**
     * The optional message is sent only when it is set.
     */
    suspend fun replyPermission(requestId: String, directory: String, reply: PermissionReplyDto) = io {
        val body = buildJsonObject {
            put("reply", reply.reply)
            reply.message?.let { put("message", it) }
        }
        // The request id alone selects the permission; the directory goes only as a query
        // parameter.
        it.call("POST", listOf("permission", requestId, "reply"), mapOf("directory" to directory), body, "reply permission")
        Unit
    }

    /** Null when the engine's list cannot be read, so the caller does not take "unknown" for "answered". */
    suspend fun permissionPending(requestId: String, directory: String): Boolean? =
        runCatching { pendingPermissions(directory).any { it.id == requestId } }.getOrNull()

    suspend fun savePermissionRules(requestId: String, directory: String, rules: PermissionAlwaysRulesDto) = io {
        // The rules DTO is serialized as it stands and sent as the body.
        val body = EngineJson.json.encodeToJsonElement(PermissionAlwaysRulesDto.serializer(), rules)
        it.call("POST", listOf("permission", requestId, "always"), mapOf("directory" to directory), body, "save permission rules")
        Unit
    }

    suspend fun replyQuestion(requestId: String, directory: String, answers: QuestionReplyDto) = io {
        val body = EngineJson.json.encodeToJsonElement(QuestionReplyDto.serializer(), answers)
        it.call("POST", listOf("question", requestId, "reply"), mapOf("directory" to directory), body, "reply question")
        Unit
    }

    /**
     * Same contract as permissionPending: null means the engine's list could not be read.
     */
    suspend fun questionPending(requestId: String, directory: String): Boolean? =
        runCatching { pendingQuestions(directory).any { it.id == requestId } }.getOrNull()

    suspend fun rejectQuestion(requestId: String, directory: String) = io {
        // An empty JSON object is sent as the body.
        it.call("POST", listOf("question", requestId, "reject"), mapOf("directory" to directory), JsonObject(emptyMap()), "reject question")
        Unit
    }

    /**
     * The engine's open permission requests for the directory.
     */
    suspend fun pendingPermissions(directory: String): List<PermissionRequestDto> = io {
        (it.call("GET", listOf("permission"), mapOf("directory" to directory), what = "pending permissions") as JsonArray)
            .map { p -> EngineJson.permission(p.jsonObject) }
    }

    /**
     * The engine's open question requests for the directory.
     */
    suspend fun pendingQuestions(directory: String): List<QuestionRequestDto> = io {
        (it.call("GET", listOf("question"), mapOf("directory" to directory), what = "pending questions") as JsonArray)
            .map { q -> EngineJson.question(q.jsonObject) }
    }

    /**
     * Session creation reaches the chat stream only through [handoff]; the session manager's
     * changes carry the engine's own creations. Events that cannot be read are skipped.
     */
    internal fun chatEvent(event: SseEvent): ChatEventDto? {
        // The type inside the data payload wins; the SSE event's own type is used only when the
        // payload has none.
        val type = EngineJson.type(event.data) ?: event.type
        // Events without properties are dropped here, before the try.
        val p = EngineJson.properties(event.data) ?: return null
        // Any `!!` on a missing field, a failed cast, or text() on a missing key throws here; the
        // catch turns it into a skipped event.
        return try {
            // Null when absent; several branches then take the session id from the decoded payload
            // instead.
            val sid = (p["sessionID"] as? JsonPrimitive)?.contentOrNull
            // Types not listed below map to null and are not emitted.
            when (type) {
                "session.updated" -> EngineJson.session(p["info"]!!.jsonObject).let { ChatEventDto.SessionUpdated(sid ?: it.id, it) }
                "session.deleted" -> (p["info"] as? JsonObject)?.let(EngineJson::session).let { ChatEventDto.SessionDeleted(sid ?: it!!.id, it) }
                "session.status" -> ChatEventDto.SessionStatusChanged(sid!!, EngineJson.status(p["status"]!!))
                "session.idle" -> ChatEventDto.SessionIdle(sid!!)
                "session.error" -> ChatEventDto.SessionError(sid, (p["error"] as? JsonObject)?.let(EngineJson::error))
                "session.diff" -> ChatEventDto.SessionDiff(sid!!, (p["diff"] as? JsonArray).orEmpty().map { EngineJson.diff(it.jsonObject) })
                "session.compacted" -> ChatEventDto.SessionCompacted(sid!!)
                "message.updated" -> EngineJson.message(p["info"]!!.jsonObject).let { ChatEventDto.MessageUpdated(sid ?: it.sessionID, it) }
                "message.removed" -> ChatEventDto.MessageRemoved(sid!!, p.text("messageID"))
                "message.part.updated" -> EngineJson.part(p["part"]!!.jsonObject).let { ChatEventDto.PartUpdated(sid ?: it.sessionID, it) }
                "message.part.removed" -> ChatEventDto.PartRemoved(sid!!, p.text("messageID"), p.text("partID"))
                "message.part.delta" -> ChatEventDto.PartDelta(sid!!, p.text("messageID"), p.text("partID"), p.text("field"), p.text("delta"))
                "todo.updated" -> ChatEventDto.TodoUpdated(sid!!, EngineJson.todos(p["todos"] ?: JsonArray(emptyList())))
                "permission.asked" -> EngineJson.permission(p).let { ChatEventDto.PermissionAsked(it.sessionID, it) }
                "permission.replied" -> ChatEventDto.PermissionReplied(sid!!, p.text("requestID"), p.text("reply"))
                "question.asked" -> EngineJson.question(p).let { ChatEventDto.QuestionAsked(it.sessionID, it) }
                "question.replied" -> ChatEventDto.QuestionReplied(
                    sid!!,
                    p.text("requestID"),
                    (p["answers"] as? JsonArray).orEmpty().map { row -> (row as? JsonArray).orEmpty().map { (it as JsonPrimitive).content } },
                )
                "question.rejected" -> ChatEventDto.QuestionRejected(sid!!, p.text("requestID"))
                else -> null
            }
        } catch (error: Exception) {
            // Logged at debug only, so a malformed event is otherwise invisible.
            log.debug { "chat event skipped: type=$type ${error.message}" }
            null
        }
    }

    /**
     * The model goes as a nested object here, unlike command's "provider/model" string.
     */
    private fun promptBody(prompt: PromptDto): JsonObject = buildJsonObject {
        // Every part is sent, not only file parts.
        put("parts", JsonArray(prompt.parts.map(::partJson)))
        prompt.messageID?.let { put("messageID", it) }
        // Both ids are needed; if either is null, no model is sent.
        if (prompt.providerID != null && prompt.modelID != null) {
            put("model", buildJsonObject {
                put("providerID", prompt.providerID)
                put("modelID", prompt.modelID)
            })
        }
        prompt.agent?.let { put("agent", it) }
        prompt.noReply?.let { put("noReply", it) }
        prompt.variant?.let { put("variant", it) }
        // Serialized with the DTO's own serializer, not through partJson.
        prompt.editorContext?.let { put("editorContext", EngineJson.json.encodeToJsonElement(dramerio.code.rpc.dto.EditorContextDto.serializer(), it)) }
    }

    /**
     * Prompt parts go out exactly as their DTO serializes.
     */
    private fun partJson(part: PromptPartDto): JsonElement = EngineJson.json.encodeToJsonElement(PromptPartDto.serializer(), part)

    /**
     * A missing key, JSON null, or non-primitive value throws IllegalArgumentException; inside
     * chatEvent that event is then skipped.
     */
    private fun JsonObject.text(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull ?: throw IllegalArgumentException("missing $key")

    /**
     * http() is called inside the IO context, so a stop before the block runs still gives "not
     * connected".
     */
    private suspend fun <T> io(block: (EngineHttp) -> T): T = withContext(Dispatchers.IO) { block(http()) }

    /**
     * Reads the volatile engine once per call.
     */
    private fun http(): EngineHttp = engine ?: throw IllegalStateException("Dramerio CLI is not connected")
}

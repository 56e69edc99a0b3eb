// Stand-in for the agent engine's sessions and chat: sessions, messages, prompts, permissions,
// questions, todos, diffs, sharing, background jobs and session boards. The real engine (and its
// language model) is the maker's product; this one answers each prompt by the plain rules below.
package dramerio.code.stubs.engine

import com.github.difflib.DiffUtils
import com.github.difflib.UnifiedDiffUtils
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.add
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * The rules (the README repeats them):
 * - a prompt records the user message, sets the session `busy`, adds an assistant message whose
 *   text part echoes the prompt's text, then sets it `idle`; each step is emitted as its event;
 * - checklist lines (`- [ ] item`, `- [x] item`) become the session's todo list;
 * - each attached file asks an `edit` permission; `once`/`always` append the prompt's text to the
 *   file and record the change for the session's diff; `reject` ends the reply with an error.
 *   Saved "always" rules answer matching requests without asking;
 * - a prompt whose text ends with `?` asks a question (options yes/no); the reply is the choice,
 *   a rejected question ends the reply with an error; abort ends a waiting reply the same way;
 * - revert undoes the file changes of a message and all later ones, unrevert redoes them;
 * - share gives the session a share URL and puts a copy in the cloud list (newest first, paged by
 *   cursor); import copies it into the calling project;
 * - a command runs its template (as `GET /command` lists it; `$ARGUMENTS`, `$1`…) as a prompt;
 *   a `subtask` command or a `subtask` prompt part starts a background job instead: a child session
 *   that stays running until promoted (it then runs its text as a prompt) or cancelled; the job's
 *   start and end are posted to the owner session's board. A board reset must name the current
 *   revision;
 * - compact adds an assistant summary listing the user prompts; enhance-prompt trims the text,
 *   collapses its spaces, capitalizes it and ends it with a period.
 */
internal fun sessionRoutes(engine: Engine) {
    val store = engine.state.store { SessionStore(engine) }
    with(store) {
        engine.get("/session") { call ->
            val limit = call.query("limit")?.toIntOrNull()
            val list = synchronized(store) {
                sessions.values.filter { it.directory == call.directory && it.parentID == null }.sortedByDescending { it.updated }
                    .let { if (limit != null) it.take(limit) else it }.map { it.json() }
            }
            json(JsonArray(list))
        }
        engine.post("/session") { call -> json(create(call.directory, call.jsonObject()).json()) }
        engine.get("/session/status") { call ->
            json(synchronized(store) { JsonObject(sessions.values.filter { it.directory == call.directory && it.status != "idle" }.associate { it.id to it.statusJson() }) })
        }
        engine.get("/session/{id}") { call -> json(synchronized(store) { session(call).json() }) }
        engine.patch("/session/{id}") { call -> json(update(session(call), call.jsonObject())) }
        engine.delete("/session/{id}") { call -> json(delete(session(call))) }
        engine.post("/session/{id}/share") { call -> json(share(session(call), true)) }
        engine.delete("/session/{id}/share") { call -> json(share(session(call), false)) }
        engine.post("/session/{id}/fork") { call -> json(fork(session(call), call.directory, call.jsonObject().string("messageID")).json()) }
        engine.get("/session/{id}/message") { call ->
            json(synchronized(store) { JsonArray(session(call).messages.map { it.json() }) })
        }
        engine.get("/session/{id}/message/{messageID}") { call ->
            json(synchronized(store) { (session(call).message(call.param("messageID")) ?: notFound("Message not found: ${call.param("messageID")}")).json() })
        }
        engine.delete("/session/{id}/message/{messageID}") { call -> json(deleteMessage(session(call), call.param("messageID"))) }
        engine.post("/session/{id}/prompt_async") { call ->
            val session = session(call)
            val body = call.jsonObject()
            if (synchronized(store) { session.turn != null }) conflict("Session ${session.id} is busy")
            submit { prompt(session, body) }
            Reply(204, "application/json", ByteArray(0))
        }
        engine.post("/session/{id}/command") { call -> json(command(session(call), call.jsonObject())) }
        engine.post("/session/{id}/abort") { call -> json(abort(session(call))) }
        engine.post("/session/{id}/summarize") { call -> json(compact(session(call))) }
        engine.post("/session/{id}/revert") { call ->
            val body = call.jsonObject()
            json(revert(session(call), body.string("messageID") ?: badRequest("messageID is required"), body.string("partID")))
        }
        engine.post("/session/{id}/unrevert") { call -> json(unrevert(session(call))) }
        engine.get("/session/{id}/diff") { call -> json(synchronized(store) { diff(session(call), call.query("messageID")) }) }
        engine.get("/session/{id}/todo") { call -> json(synchronized(store) { session(call).todos }) }
        engine.get("/permission") { call ->
            json(synchronized(store) { JsonArray(permissions.values.filter { it.session.directory == call.directory }.map { it.request }) })
        }
        engine.post("/permission/{requestID}/reply") { call ->
            val body = call.jsonObject()
            json(replyPermission(call.param("requestID"), body.string("reply") ?: badRequest("reply is required"), body.string("message")))
        }
        engine.post("/permission/{requestID}/always") { call ->
            val body = call.jsonObject()
            synchronized(store) {
                val saved = rules.getOrPut(call.directory) { PermissionRules() }
                saved.approved += body.strings("approvedAlways")
                saved.denied += body.strings("deniedAlways")
            }
            json(true)
        }
        engine.get("/question") { call ->
            json(synchronized(store) { JsonArray(questions.values.filter { it.session.directory == call.directory }.map { it.request }) })
        }
        engine.post("/question/{requestID}/reply") { call ->
            val answers = (call.jsonObject()["answers"] as? JsonArray).orEmpty().map { row -> (row as? JsonArray).orEmpty().map { (it as JsonPrimitive).content } }
            json(replyQuestion(call.param("requestID"), answers))
        }
        engine.post("/question/{requestID}/reject") { call -> json(replyQuestion(call.param("requestID"), null)) }
        engine.post("/enhance-prompt") { call ->
            json(buildJsonObject { put("text", enhance(call.jsonObject().string("text").orEmpty())) })
        }
        engine.get("/session/{id}/background-jobs") { call ->
            val owner = session(call)
            json(synchronized(store) { JsonArray(jobs.values.filter { it.owner == owner.id }.map { it.json() }) })
        }
        engine.post("/session/{id}/background-jobs/{jobID}/cancel") { call -> json(endJob(session(call), call.param("jobID"), promote = false)) }
        engine.post("/session/{id}/background-jobs/{jobID}/promote") { call -> json(endJob(session(call), call.param("jobID"), promote = true)) }
        engine.get("/session/{id}/board") { call ->
            json(synchronized(store) { board(session(call), call.query("before"), call.query("limit")?.toIntOrNull()) })
        }
        engine.post("/session/{id}/board/reset") { call ->
            val revision = (call.jsonObject()["revision"] as? JsonPrimitive)?.intOrNull ?: badRequest("revision is required")
            json(resetBoard(session(call), revision))
        }
        engine.get("/cloud/session") { call ->
            json(cloudList(call.query("cursor"), call.query("limit")?.toIntOrNull() ?: 20, call.query("gitUrl")))
        }
        engine.post("/cloud/session/{id}/import") { call -> json(import(call.param("id"), call.directory).json()) }
    }
}

/** Every session of the engine and what hangs on them; all reads and changes hold its lock. */
internal class SessionStore(private val engine: Engine) {
    val sessions = LinkedHashMap<String, StoredSession>()
    val permissions = LinkedHashMap<String, SessionPending>()
    val questions = LinkedHashMap<String, SessionPending>()
    val rules = HashMap<String, PermissionRules>()
    val jobs = LinkedHashMap<String, BackgroundJob>()
    /** Shared sessions: their list entry and the messages as they were when shared. */
    val cloud = LinkedHashMap<String, Pair<JsonObject, List<StoredMessage>>>()

    private val ids = AtomicLong()

    /** Prompts run one at a time, after their request has been answered. */
    private val runner = Executors.newSingleThreadExecutor { r -> Thread(r, "engine-sessions").apply { isDaemon = true } }

    fun id(prefix: String) = "%s_%012d".format(prefix, ids.incrementAndGet())

    fun submit(work: () -> Unit) {
        runner.execute {
            try {
                work()
            } catch (e: Exception) {
                System.err.println("engine: session work failed: $e")
            }
        }
    }

    fun session(call: Call): StoredSession = synchronized(this) {
        val id = call.param("id")
        sessions[id] ?: notFound("Session not found: $id")
    }

    fun create(directory: String, body: JsonObject, title: String? = null): StoredSession = synchronized(this) {
        val now = System.currentTimeMillis()
        val id = id("ses")
        val session = StoredSession(id, directory, body.string("title") ?: title ?: "New session - ${java.time.Instant.ofEpochMilli(now)}", now, body.string("parentID"))
        sessions[id] = session
        emit(session, "session.created", buildJsonObject { put("sessionID", id); put("info", session.json()) })
        session
    }

    fun update(session: StoredSession, body: JsonObject): JsonObject = synchronized(this) {
        body.string("title")?.let { session.title = it }
        ((body["time"] as? JsonObject)?.get("archived") as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()?.let { session.archived = it }
        touch(session)
    }

    fun delete(session: StoredSession): Boolean = synchronized(this) {
        sessions.values.filter { it.parentID == session.id }.forEach { delete(it) }
        sessions.remove(session.id)
        jobs.remove(session.id)
        permissions.values.removeIf { it.session === session }
        questions.values.removeIf { it.session === session }
        emit(session, "session.deleted", buildJsonObject { put("sessionID", session.id); put("info", session.json()) })
        true
    }

    fun share(session: StoredSession, on: Boolean): JsonObject = synchronized(this) {
        if (on) {
            session.share = "${engine.baseUrl}/share/${session.id}"
            cloud[session.id] = buildJsonObject {
                put("id", session.id)
                put("title", session.title)
                gitUrl(session.directory)?.let { put("gitUrl", it) }
                put("created", session.created)
                put("updated", System.currentTimeMillis())
            } to session.messages.toList()
        } else {
            session.share = null
            cloud.remove(session.id)
        }
        touch(session)
    }

    /** A copy of the session up to and including [messageID] (all of it without one), in [directory]. */
    fun fork(source: StoredSession, directory: String, messageID: String?): StoredSession = synchronized(this) {
        val end = messageID?.let { id -> source.messages.indexOfFirst { it.id == id }.takeIf { it >= 0 } ?: notFound("Message not found: $id") }
        val forks = sessions.values.count { it.title.startsWith("${source.title} (fork") }
        copy(source.messages.take(end?.plus(1) ?: source.messages.size), create(directory, JsonObject(emptyMap()), "${source.title} (fork #${forks + 1})"))
    }

    fun import(cloudID: String, directory: String): StoredSession = synchronized(this) {
        val (entry, messages) = cloud[cloudID] ?: notFound("Cloud session not found: $cloudID")
        copy(messages, create(directory, JsonObject(emptyMap()), entry.string("title")))
    }

    /** Newest first; the cursor is the position to go on from. */
    fun cloudList(cursor: String?, limit: Int, gitUrl: String?): JsonObject = synchronized(this) {
        val all = cloud.values.map { it.first }.filter { gitUrl == null || it.string("gitUrl") == gitUrl }
            .sortedByDescending { (it["updated"] as JsonPrimitive).content.toDouble() }
        val start = cursor?.toIntOrNull()?.coerceIn(0, all.size) ?: 0
        val end = (start + limit.coerceAtLeast(1)).coerceAtMost(all.size)
        buildJsonObject {
            put("sessions", JsonArray(all.subList(start, end)))
            if (end < all.size) put("nextCursor", end.toString())
        }
    }

    fun deleteMessage(session: StoredSession, messageID: String): Boolean = synchronized(this) {
        val removed = session.messages.removeIf { it.id == messageID }
        if (removed) emit(session, "message.removed", buildJsonObject { put("sessionID", session.id); put("messageID", messageID) })
        removed
    }

    /** Runs on the runner: the whole turn, up to the first request that waits for an answer. */
    fun prompt(session: StoredSession, body: JsonObject) {
        val parts = (body["parts"] as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
        val text = parts.filter { it.string("type") == "text" }.mapNotNull { it.string("text") }.joinToString("\n")
        val subtasks = parts.filter { it.string("type") == "subtask" }
        val turn = synchronized(this) {
            if (session.turn != null) conflict("Session ${session.id} is busy")
            val user = StoredMessage(id("msg"), session.id, buildJsonObject {
                put("role", "user")
                put("agent", body.string("agent") ?: "build")
                putJsonObject("model") {
                    val model = body["model"] as? JsonObject
                    put("providerID", model?.string("providerID") ?: "dramerio")
                    put("modelID", model?.string("modelID") ?: "echo")
                }
            })
            parts.filter { it.string("type") != "subtask" }.forEach { part ->
                user.parts += JsonObject(part + mapOf("id" to JsonPrimitive(id("prt")), "sessionID" to JsonPrimitive(session.id), "messageID" to JsonPrimitive(user.id)))
            }
            session.messages += user
            emitMessage(session, user, withParts = true)
            subtasks.forEach { startJob(session, it.string("text") ?: it.string("prompt") ?: it.string("description").orEmpty()) }
            val todos = todos(text)
            if (todos.isNotEmpty()) {
                session.todos = JsonArray(todos)
                emit(session, "todo.updated", buildJsonObject { put("sessionID", session.id); put("todos", session.todos) })
            }
            if (body["noReply"] == JsonPrimitive(true) || (text.isEmpty() && subtasks.isNotEmpty())) return
            setStatus(session, "busy")
            val assistant = StoredMessage(id("msg"), session.id, buildJsonObject {
                put("role", "assistant")
                put("parentID", user.id)
                put("providerID", "dramerio")
                put("modelID", "echo")
                put("mode", body.string("agent") ?: "build")
                put("agent", body.string("agent") ?: "build")
                putJsonObject("path") { put("cwd", session.directory); put("root", session.directory) }
                put("cost", 0)
                putJsonObject("tokens") {
                    put("input", text.split(Regex("\\s+")).count { it.isNotEmpty() })
                    put("output", text.split(Regex("\\s+")).count { it.isNotEmpty() })
                    put("reasoning", 0)
                    putJsonObject("cache") { put("read", 0); put("write", 0) }
                }
            })
            session.messages += assistant
            emitMessage(session, assistant, withParts = false)
            SessionTurn(session, user, assistant, text, parts.filter { it.string("type") == "file" }.toMutableList()).also { session.turn = it }
        }
        proceed(turn)
    }

    /** The next step of a turn: the next file to edit, then the question, then the reply. */
    private fun proceed(turn: SessionTurn): Unit = synchronized(this) {
        val session = turn.session
        while (turn.files.isNotEmpty()) {
            val file = turn.files.removeAt(0)
            val path = path(session.directory, file) ?: continue
            val pattern = Path.of(session.directory).toAbsolutePath().normalize().relativize(path).toString()
            val saved = rules[session.directory]
            when {
                saved != null && pattern in saved.denied -> return@synchronized finish(turn, error("PermissionRejectedError", "Editing $pattern is denied by a saved rule"))
                saved != null && pattern in saved.approved -> edit(turn, path, pattern)
                else -> {
                    val request = buildJsonObject {
                        put("id", id("per"))
                        put("sessionID", session.id)
                        put("permission", "edit")
                        putJsonArray("patterns") { add(pattern) }
                        putJsonObject("metadata") { put("filepath", path.toString()) }
                        putJsonArray("always") { add(pattern) }
                        putJsonObject("tool") { put("messageID", turn.assistant.id); put("callID", id("call")) }
                    }
                    permissions[request.string("id")!!] = SessionPending(session, request) { reply, message ->
                        if (reply == "reject") finish(turn, error("PermissionRejectedError", message ?: "Permission to edit $pattern was rejected"))
                        else {
                            edit(turn, path, pattern)
                            proceed(turn)
                        }
                    }
                    emit(session, "permission.asked", request)
                    return@synchronized
                }
            }
        }
        if (turn.text.trimEnd().endsWith("?") && turn.answer == null) {
            val request = buildJsonObject {
                put("id", id("que"))
                put("sessionID", session.id)
                putJsonArray("questions") {
                    add(buildJsonObject {
                        put("question", turn.text.trim())
                        put("header", "Question")
                        putJsonArray("options") {
                            listOf("yes", "no").forEach { label -> add(buildJsonObject { put("label", label); put("description", "") }) }
                        }
                    })
                }
                putJsonObject("tool") { put("messageID", turn.assistant.id); put("callID", id("call")) }
            }
            questions[request.string("id")!!] = SessionPending(session, request) { reply, _ ->
                if (reply == null) finish(turn, error("QuestionRejectedError", "The question was dismissed"))
                else {
                    turn.answer = reply
                    proceed(turn)
                }
            }
            emit(session, "question.asked", request)
            return@synchronized
        }
        val part = buildJsonObject {
            put("id", id("prt"))
            put("sessionID", session.id)
            put("messageID", turn.assistant.id)
            put("type", "text")
            put("text", turn.answer ?: turn.text)
        }
        turn.assistant.parts += part
        emit(session, "message.part.updated", buildJsonObject { put("sessionID", session.id); put("part", part); put("time", System.currentTimeMillis()) })
        finish(turn, null)
    }

    /** Ends the turn: the assistant message completes (with [error], if any) and the session goes idle. */
    private fun finish(turn: SessionTurn, error: JsonObject?): Unit = synchronized(this) {
        val session = turn.session
        if (session.turn !== turn) return@synchronized
        session.turn = null
        permissions.values.removeIf { it.session === session }
        questions.values.removeIf { it.session === session }
        turn.assistant.completed = System.currentTimeMillis()
        turn.assistant.error = error
        emitMessage(session, turn.assistant, withParts = false)
        if (error != null) emit(session, "session.error", buildJsonObject { put("sessionID", session.id); put("error", error) })
        setStatus(session, "idle")
        emit(session, "session.idle", buildJsonObject { put("sessionID", session.id) })
        touch(session)
    }

    fun replyPermission(requestID: String, reply: String, message: String?): Boolean {
        if (reply !in setOf("once", "always", "reject")) badRequest("reply must be once, always or reject")
        synchronized(this) {
            val pending = permissions.remove(requestID) ?: notFound("Permission request not found: $requestID")
            if (reply == "always") rules.getOrPut(pending.session.directory) { PermissionRules() }.approved += pending.request.strings("always")
            emit(pending.session, "permission.replied", buildJsonObject { put("sessionID", pending.session.id); put("requestID", requestID); put("reply", reply) })
            pending.resume(reply, message)
        }
        return true
    }

    /** [answers] null rejects the question. */
    fun replyQuestion(requestID: String, answers: List<List<String>>?): Boolean {
        synchronized(this) {
            val pending = questions.remove(requestID) ?: notFound("Question not found: $requestID")
            val properties = buildJsonObject {
                put("sessionID", pending.session.id)
                put("requestID", requestID)
                if (answers != null) put("answers", JsonArray(answers.map { row -> JsonArray(row.map(::JsonPrimitive)) }))
            }
            emit(pending.session, if (answers == null) "question.rejected" else "question.replied", properties)
            pending.resume(answers?.joinToString("\n") { it.joinToString(", ") }, null)
        }
        return true
    }

    /** Ends a waiting turn with an aborted error; false when the session is not running. */
    fun abort(session: StoredSession): Boolean = synchronized(this) {
        val turn = session.turn ?: return@synchronized false
        permissions.filterValues { it.session === session }.keys.forEach { id ->
            emit(session, "permission.replied", buildJsonObject { put("sessionID", session.id); put("requestID", id); put("reply", "reject") })
        }
        questions.filterValues { it.session === session }.keys.forEach { id ->
            emit(session, "question.rejected", buildJsonObject { put("sessionID", session.id); put("requestID", id) })
        }
        finish(turn, error("MessageAbortedError", "The request was aborted"))
        true
    }

    fun command(session: StoredSession, body: JsonObject): Boolean {
        val name = body.string("command") ?: badRequest("command is required")
        val arguments = body.string("arguments").orEmpty()
        val command = commands(session.directory).firstOrNull { it.string("name") == name } ?: notFound("Command not found: $name")
        val args = arguments.split(Regex("\\s+")).filter { it.isNotEmpty() }
        val text = Regex("\\$(\\d+)").replace(command.string("template").orEmpty().replace("\$ARGUMENTS", arguments)) { match ->
            args.getOrNull(match.groupValues[1].toInt() - 1).orEmpty()
        }.trim()
        synchronized(this) {
            emit(session, "command.executed", buildJsonObject { put("name", name); put("sessionID", session.id); put("arguments", arguments) })
        }
        val parts = buildJsonArray {
            add(buildJsonObject { put("type", if (command["subtask"] == JsonPrimitive(true)) "subtask" else "text"); put("text", text) })
            (body["parts"] as? JsonArray).orEmpty().forEach { add(it) }
        }
        val prompt = buildJsonObject {
            put("parts", parts)
            (command.string("agent") ?: body.string("agent"))?.let { put("agent", it) }
        }
        submit { prompt(session, prompt) }
        return true
    }

    fun compact(session: StoredSession): Boolean = synchronized(this) {
        val prompts = session.messages.filter { it.role == "user" }
            .mapNotNull { m -> m.parts.firstOrNull { it.string("type") == "text" }?.string("text")?.lineSequence()?.firstOrNull() }
        val summary = StoredMessage(id("msg"), session.id, buildJsonObject {
            put("role", "assistant")
            put("summary", true)
            put("providerID", "dramerio")
            put("modelID", "echo")
            put("mode", "compaction")
            put("agent", "compaction")
            putJsonObject("path") { put("cwd", session.directory); put("root", session.directory) }
            put("cost", 0)
        })
        summary.parts += buildJsonObject {
            put("id", id("prt"))
            put("sessionID", session.id)
            put("messageID", summary.id)
            put("type", "text")
            put("text", (listOf("Summary of ${prompts.size} prompts:") + prompts.map { "- $it" }).joinToString("\n"))
        }
        summary.completed = System.currentTimeMillis()
        session.messages += summary
        emitMessage(session, summary, withParts = true)
        emit(session, "session.compacted", buildJsonObject { put("sessionID", session.id) })
        true
    }

    /** Undoes the changes of [messageID] and every later message, newest first. */
    fun revert(session: StoredSession, messageID: String, partID: String?): JsonObject = synchronized(this) {
        val start = session.messages.indexOfFirst { it.id == messageID }.takeIf { it >= 0 } ?: notFound("Message not found: $messageID")
        val later = session.messages.drop(start).map { it.id }.toSet()
        session.changes.filter { !it.reverted && (it.userID in later || it.assistantID in later) }.asReversed().forEach { change ->
            if (change.before == null) Files.deleteIfExists(change.path) else Files.writeString(change.path, change.before)
            change.reverted = true
        }
        session.revert = buildJsonObject { put("messageID", messageID); partID?.let { put("partID", it) } }
        emit(session, "session.diff", buildJsonObject { put("sessionID", session.id); put("diff", diff(session, null)) })
        touch(session)
    }

    fun unrevert(session: StoredSession): JsonObject = synchronized(this) {
        session.changes.filter { it.reverted }.forEach { change ->
            Files.writeString(change.path, change.after)
            change.reverted = false
        }
        session.revert = null
        emit(session, "session.diff", buildJsonObject { put("sessionID", session.id); put("diff", diff(session, null)) })
        touch(session)
    }

    /** One entry per changed file: its text before the first and after the last change that stands. */
    fun diff(session: StoredSession, messageID: String?): JsonArray {
        val changes = session.changes.filter { !it.reverted && (messageID == null || messageID == it.userID || messageID == it.assistantID) }
        return JsonArray(changes.groupBy { it.file }.map { (file, list) ->
            val before = list.first().before
            val after = list.last().after
            val beforeLines = lines(before.orEmpty())
            val patch = DiffUtils.diff(beforeLines, lines(after))
            buildJsonObject {
                put("file", file)
                put("before", before ?: "")
                put("after", after)
                put("patch", UnifiedDiffUtils.generateUnifiedDiff("a/$file", "b/$file", beforeLines, patch, 3).joinToString("\n"))
                put("additions", patch.deltas.sumOf { it.target.size() })
                put("deletions", patch.deltas.sumOf { it.source.size() })
                put("status", if (before == null) "added" else "modified")
            }
        })
    }

    /** A text's lines, without the empty one after a final newline. */
    private fun lines(text: String): List<String> = if (text.isEmpty()) emptyList() else text.removeSuffix("\n").split("\n")

    fun enhance(text: String): String {
        val plain = text.trim().replace(Regex("\\s+"), " ")
        if (plain.isEmpty()) return plain
        val capital = plain.replaceFirstChar { it.uppercaseChar() }
        return if (capital.last() in ".!?") capital else "$capital."
    }

    /** A background job is a child session of [owner] that waits to be promoted or cancelled. */
    private fun startJob(owner: StoredSession, text: String) {
        val child = create(owner.directory, buildJsonObject { put("parentID", owner.id); put("title", text.lineSequence().firstOrNull().orEmpty().take(60)) })
        jobs[child.id] = BackgroundJob(child.id, owner.id, child.title, text, System.currentTimeMillis())
        post(owner, child, "INFO", "Started: ${child.title}")
    }

    fun endJob(owner: StoredSession, jobID: String, promote: Boolean): Boolean {
        val job = synchronized(this) {
            val job = jobs[jobID]?.takeIf { it.owner == owner.id } ?: notFound("Background job not found: $jobID")
            if (job.status != "running") return false
            job.status = if (promote) "completed" else "cancelled"
            job.completed = System.currentTimeMillis()
            val child = sessions[job.id]
            if (child != null) post(owner, child, "RESULT", "${job.status.replaceFirstChar { it.uppercaseChar() }}: ${job.title}")
            job
        }
        val child = synchronized(this) { sessions[job.id] }
        if (promote && child != null) submit { prompt(child, buildJsonObject { putJsonArray("parts") { add(buildJsonObject { put("type", "text"); put("text", job.text) }) } }) }
        return true
    }

    fun board(session: StoredSession, before: String?, limit: Int?): JsonObject {
        val board = session.board
        val end = before?.let { id -> board.messages.indexOfFirst { it.string("id") == id }.takeIf { it >= 0 } } ?: board.messages.size
        val start = (end - (limit ?: 50).coerceAtLeast(1)).coerceAtLeast(0)
        return buildJsonObject {
            put("ownerSessionID", session.id)
            put("revision", board.revision)
            put("messages", JsonArray(board.messages.subList(start, end)))
            put("hasMore", start > 0)
            if (start > 0) put("cursor", board.messages[start].string("id"))
        }
    }

    fun resetBoard(session: StoredSession, revision: Int): JsonObject = synchronized(this) {
        if (revision != session.board.revision) conflict("Board revision is ${session.board.revision}, not $revision")
        session.board.messages.clear()
        session.board.revision++
        board(session, null, null)
    }

    private fun post(owner: StoredSession, child: StoredSession, type: String, body: String) {
        owner.board.messages += buildJsonObject {
            put("id", id("brd"))
            put("timestamp", System.currentTimeMillis())
            put("from", child.id)
            put("to", owner.id)
            put("type", type)
            put("body", body)
            put("fromLabel", child.title)
            put("toLabel", owner.title)
        }
    }

    private fun edit(turn: SessionTurn, path: Path, pattern: String) {
        val before = if (Files.isRegularFile(path)) Files.readString(path) else null
        val after = buildString {
            append(before.orEmpty())
            if (!before.isNullOrEmpty() && !before.endsWith("\n")) append("\n")
            append(turn.text).append("\n")
        }
        path.parent?.let(Files::createDirectories)
        Files.writeString(path, after)
        turn.session.changes += SessionChange(turn.user.id, turn.assistant.id, pattern, path, before, after)
        emit(turn.session, "session.diff", buildJsonObject { put("sessionID", turn.session.id); put("diff", diff(turn.session, null)) })
    }

    private fun copy(messages: List<StoredMessage>, target: StoredSession): StoredSession {
        messages.forEach { source ->
            val message = StoredMessage(id("msg"), target.id, source.info)
            message.completed = source.completed
            message.error = source.error
            source.parts.forEach { part ->
                message.parts += JsonObject(part + mapOf("id" to JsonPrimitive(id("prt")), "sessionID" to JsonPrimitive(target.id), "messageID" to JsonPrimitive(message.id)))
            }
            target.messages += message
        }
        return target
    }

    private fun setStatus(session: StoredSession, status: String) {
        session.status = status
        emit(session, "session.status", buildJsonObject { put("sessionID", session.id); put("status", session.statusJson()) })
    }

    private fun touch(session: StoredSession): JsonObject {
        session.updated = System.currentTimeMillis()
        val json = session.json()
        emit(session, "session.updated", buildJsonObject { put("sessionID", session.id); put("info", json) })
        return json
    }

    private fun emitMessage(session: StoredSession, message: StoredMessage, withParts: Boolean) {
        emit(session, "message.updated", buildJsonObject { put("sessionID", session.id); put("info", message.infoJson()) })
        if (withParts) message.parts.forEach { part ->
            emit(session, "message.part.updated", buildJsonObject { put("sessionID", session.id); put("part", part); put("time", System.currentTimeMillis()) })
        }
    }

    private fun emit(session: StoredSession, type: String, properties: JsonObject) = engine.emit(session.directory, type, properties)

    private fun error(name: String, message: String) = buildJsonObject {
        put("name", name)
        putJsonObject("data") { put("message", message) }
    }

    /** A file part's file: its `file:` URL, else its name under the directory. */
    private fun path(directory: String, part: JsonObject): Path? {
        val url = part.string("url")
        val path = when {
            url != null && url.startsWith("file:") -> Path.of(URI(url))
            part.string("filename") != null -> Path.of(directory).resolve(part.string("filename")!!)
            else -> return null
        }
        return path.toAbsolutePath().normalize()
    }

    private fun todos(text: String): List<JsonObject> = text.lines().mapNotNull { line ->
        Regex("^\\s*[-*] \\[([ xX])] (.+)$").find(line)?.let { match ->
            buildJsonObject {
                put("id", id("todo"))
                put("content", match.groupValues[2].trim())
                put("status", if (match.groupValues[1] == " ") "pending" else "completed")
                put("priority", "medium")
            }
        }
    }

    /** The project's commands, as this engine's own `GET /command` lists them. */
    private fun commands(directory: String): List<JsonObject> {
        val uri = URI("${engine.baseUrl}/command?directory=${URLEncoder.encode(directory, Charsets.UTF_8)}")
        val response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(uri).GET().build(), HttpResponse.BodyHandlers.ofString())
        if (response.statusCode() != 200) return emptyList()
        return (Json.parseToJsonElement(response.body()) as? JsonArray).orEmpty().mapNotNull { it as? JsonObject }
    }

    private fun gitUrl(directory: String): String? = runCatching {
        val process = ProcessBuilder("git", "-C", directory, "config", "--get", "remote.origin.url").redirectErrorStream(true).start()
        val out = process.inputStream.bufferedReader().readText().trim()
        if (process.waitFor(10, TimeUnit.SECONDS) && process.exitValue() == 0 && out.isNotEmpty()) out else null
    }.getOrNull()
}

internal class StoredSession(val id: String, var directory: String, var title: String, val created: Long, val parentID: String?) {
    var updated = created
    var archived: Double? = null
    var share: String? = null
    var revert: JsonObject? = null
    var status = "idle"
    var todos = JsonArray(emptyList())
    var turn: SessionTurn? = null
    val messages = mutableListOf<StoredMessage>()
    val changes = mutableListOf<SessionChange>()
    val board = SessionBoard()

    fun message(id: String) = messages.firstOrNull { it.id == id }

    fun statusJson() = buildJsonObject { put("type", status) }

    fun json() = buildJsonObject {
        put("id", id)
        put("slug", id.substringAfter('_'))
        put("projectID", Integer.toHexString(directory.hashCode()))
        put("directory", directory)
        put("title", title)
        put("version", ENGINE_VERSION)
        putJsonObject("time") {
            put("created", created)
            put("updated", updated)
            archived?.let { put("archived", it) }
        }
        parentID?.let { put("parentID", it) }
        share?.let { url -> putJsonObject("share") { put("url", url) } }
        revert?.let { put("revert", it) }
    }
}

internal class StoredMessage(val id: String, val sessionID: String, val info: JsonObject) {
    val created = System.currentTimeMillis()
    var completed: Long? = null
    var error: JsonObject? = null
    val parts = mutableListOf<JsonObject>()
    val role: String? get() = info.string("role")

    fun infoJson() = JsonObject(info + buildJsonObject {
        put("id", id)
        put("sessionID", sessionID)
        putJsonObject("time") {
            put("created", created)
            completed?.let { put("completed", it) }
        }
        error?.let { put("error", it) }
        if (completed != null && role == "assistant") put("finish", if (error == null) "stop" else "error")
    })

    fun json() = buildJsonObject {
        put("info", infoJson())
        put("parts", JsonArray(parts))
    }
}

/** A prompt being answered: the files still to edit and the question's answer once given. */
internal class SessionTurn(
    val session: StoredSession,
    val user: StoredMessage,
    val assistant: StoredMessage,
    val text: String,
    val files: MutableList<JsonObject>,
) {
    var answer: String? = null
}

/** A permission or question waiting for its answer; [resume] takes the reply (null: rejected question) and message. */
internal class SessionPending(val session: StoredSession, val request: JsonObject, val resume: (String?, String?) -> Unit)

internal class SessionChange(
    val userID: String,
    val assistantID: String,
    val file: String,
    val path: Path,
    val before: String?,
    val after: String,
) {
    var reverted = false
}

internal class PermissionRules {
    val approved = mutableSetOf<String>()
    val denied = mutableSetOf<String>()
}

internal class BackgroundJob(val id: String, val owner: String, val title: String, val text: String, val started: Long) {
    var status = "running"
    var completed: Long? = null

    fun json() = buildJsonObject {
        put("id", id)
        put("type", "subagent")
        put("status", status)
        put("title", title)
        put("started_at", started)
        completed?.let { put("completed_at", it) }
    }
}

internal class SessionBoard {
    var revision = 0
    val messages = mutableListOf<JsonObject>()
}

private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull

private fun JsonObject.strings(key: String): List<String> = (this[key] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull }

@Suppress("unused")
private fun JsonElement?.orEmptyArray(): JsonArray = this as? JsonArray ?: JsonArray(emptyList())

/*
 * Runs each session remote API job against one host booted on a temp root, with the app loaded
 * once in boot. Every test goes through job, which gives it a fresh project folder under root and
 * a 90 second limit, and cancels the coroutines it launched once the body returns. Results are
 * awaited by polling: await retries a lookup every 20 ms, reply waits until the nth message is
 * completed, and record subscribes to a session's events and returns only once a probe has come
 * back through them. Each prompt that gets an answer adds a user and an assistant message, which
 * is why reply is called with counts 2, 4 and 6.
 */
package dramerio.code.backend.rpc

import dramerio.code.backend.app.DramerioAppState
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.rpc.DramerioSessionRpcApi
import dramerio.code.rpc.dto.ChatEventDto
import dramerio.code.rpc.dto.MessageWithPartsDto
import dramerio.code.rpc.dto.ModelSelectionDto
import dramerio.code.rpc.dto.PermissionAlwaysRulesDto
import dramerio.code.rpc.dto.PermissionReplyDto
import dramerio.code.rpc.dto.PromptDto
import dramerio.code.rpc.dto.PromptPartDto
import dramerio.code.rpc.dto.QuestionReplyDto
import dramerio.code.rpc.dto.SessionActivityKindDto
import dramerio.code.rpc.dto.SessionChangeDto
import dramerio.code.stubs.host.Host
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows

/** Each session job through the host booted from plugin.xml and the engine stand-in the CLI manager starts. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class SessionJobsTest {
    /**
     * toRealPath resolves symbolic links in the temp path, and every project folder the tests pass
     * as a directory is created below this resolved path.
     */
    private val root: Path = Files.createTempDirectory("sessions").toRealPath()
    private lateinit var host: Host
    private lateinit var api: DramerioSessionRpcApi
    private lateinit var app: DramerioBackendAppService

    @BeforeAll
    fun boot() = runBlocking {
        // Host output is discarded here.
        host = Host.start(root, {})
        api = host.api()
        app = host.service()
        // A call before the app is ready fails at once.
        assertTrue("not ready" in assertThrows<IllegalStateException> { runBlocking { api.list(root.toString()) } }.message!!)
        app.loadBootstrap()
        withTimeout(60_000) { app.appState.first { it is DramerioAppState.Ready } }
        // runBlocking would otherwise return the awaited Ready state; JUnit lifecycle methods must
        // return void.
        Unit
    }

    @AfterAll
    fun quit() {
        host.quit()
        // Every test's project folder lives under root, so this removes them all once the host has
        // quit.
        root.toFile().deleteRecursively()
    }

    @Test
    fun `sessions are created, listed, renamed, forked and deleted`() = job { d ->
        val changes = MutableStateFlow<List<SessionChangeDto>>(emptyList())
        // UNDISPATCHED runs the collector up to its first suspension right away, so the changes
        // subscription exists before the creates below and their notices are not missed.
        launch(start = CoroutineStart.UNDISPATCHED) { api.changes().collect { c -> changes.update { it + c } } }
        val a = api.create(d)
        val b = api.create(d)
        assertEquals(setOf(a.id, b.id), api.list(d).sessions.map { it.id }.toSet())
        // Changes arrive asynchronously; this waits until at least one concerns b.
        await { changes.value.firstOrNull { it.sessionID == b.id } }
        assertEquals("first", api.rename(a.id, d, "first").title)
        // After the rename, a is the one session recent returns with a limit of one.
        assertEquals(listOf("first"), api.recent(d, 1).sessions.map { it.title })
        assertEquals("first", api.get(a.id, d).title)
        // The directory is moved to a subfolder and then set back to d.
        api.setDirectory(b.id, "$d/elsewhere")
        assertEquals("$d/elsewhere", api.getDirectory(b.id, d))
        api.setDirectory(b.id, d)
        // A fork with no message id takes the whole session, and its title gets the " (fork #1)"
        // suffix.
        assertEquals("first (fork #1)", api.fork(a.id, d, null).title)
        api.delete(b.id, d)
        // After delete, get fails with "Session not found", leaving a and its fork.
        assertTrue("Session not found" in assertThrows<IllegalStateException> { runBlocking { api.get(b.id, d) } }.message!!)
        assertEquals(2, api.list(d).sessions.size)
    }

    @Test
    fun `a prompt is echoed, its checklist becomes todos and its events stream`() = job { d ->
        val s = api.create(d)
        // Recording starts before the prompt, so every event of the run is captured.
        val events = record(s.id, d)
        val text = "hello\n- [ ] one\n- [x] two"
        api.prompt(s.id, d, prompt(text))
        events.await { it is ChatEventDto.MessageUpdated && it.info.role == "user" }
        events.await { it is ChatEventDto.SessionStatusChanged && it.status.type == "busy" }
        // Recorder.await searches everything seen so far, so these waits require each event to
        // have arrived at some point, not in this order.
        val reply = events.await { it is ChatEventDto.MessageUpdated && it.info.role == "assistant" } as ChatEventDto.MessageUpdated
        // A part of the reply whose text equals the prompt text shows the prompt was echoed.
        events.await { it is ChatEventDto.PartUpdated && it.part.messageID == reply.info.id && it.part.text == text }
        events.await { it is ChatEventDto.TodoUpdated && it.todos.size == 2 }
        events.await { it is ChatEventDto.SessionStatusChanged && it.status.type == "idle" }
        // The statuses flow is separate from the event stream and must also report idle.
        withTimeout(10_000) { api.statuses().first { it[s.id]?.type == "idle" } }
        val messages = api.messages(s.id, d)
        assertEquals(listOf("user", "assistant"), messages.map { it.info.role })
        assertEquals(listOf("one" to "pending", "two" to "completed"), api.todos(s.id, d)!!.map { it.content to it.status })
        // A fork from the first message holds that message only and is handed over to the stream.
        val fork = api.fork(s.id, d, messages.first().info.id)
        // Forking at the first message copies that message alone.
        assertEquals(1, api.messages(fork.id, d).size)
        events.await { it is ChatEventDto.SessionCreated && it.sessionID == fork.id }
    }

    @Test
    fun `an attached file is edited once allowed, shown in the diff and reverted`() = job { d ->
        val file = Files.writeString(Path.of(d, "notes.txt"), "one\n")
        val s = api.create(d)
        api.prompt(s.id, d, prompt("two", file))
        // singleOrNull keeps await polling while there are zero or several pending requests.
        val asked = await { api.pendingPermissions(d).singleOrNull() }
        // A subscriber that comes after the request gets it replayed.
        record(s.id, d).await { it is ChatEventDto.PermissionAsked && it.request.id == asked.id }
        withTimeout(10_000) { api.activity().first { it[s.id]?.kind == SessionActivityKindDto.PERMISSION } }
        api.replyPermission(asked.id, d, PermissionReplyDto("once"))
        // Answering "once" lets the edit run, which appends the prompt text as a line.
        assertEquals("one\ntwo\n", Files.readString(file))
        withTimeout(10_000) { api.activity().first { it[s.id]?.kind != SessionActivityKindDto.PERMISSION } }
        val diff = api.diff(s.id, d).single()
        assertEquals("notes.txt" to 1, diff.file to diff.additions)
        // With before and after cleared, diffSides must rebuild them: with a session id it gives
        // both sides; with none, the before side comes from the file on disk and the patch.
        val bare = diff.copy(before = null, after = null)
        assertEquals("one\n" to "one\ntwo\n", api.diffSides(s.id, d, bare, null)!!.let { it.before to it.after })
        assertEquals("one\n", api.diffSides(null, d, bare, null)!!.before)
        // The target is the reply's parent, the user message that started it; reverting restores
        // the file and unrevert reapplies the edit.
        api.revert(s.id, d, reply(s.id, d).info.parentID!!, null)
        assertEquals("one\n", Files.readString(file))
        api.unrevert(s.id, d)
        assertEquals("one\ntwo\n", Files.readString(file))
        // A rejected edit ends the reply with an error; a saved rule allows the next one without asking.
        api.prompt(s.id, d, prompt("three", file))
        val second = await { api.pendingPermissions(d).singleOrNull() }
        api.savePermissionRules(second.id, d, PermissionAlwaysRulesDto(approvedAlways = listOf("notes.txt")))
        api.replyPermission(second.id, d, PermissionReplyDto("reject"))
        assertEquals("PermissionRejectedError", reply(s.id, d, 4).info.error?.type)
        api.prompt(s.id, d, prompt("four", file))
        reply(s.id, d, 6)
        assertEquals("one\ntwo\nfour\n", Files.readString(file))
    }

    @Test
    fun `a question is answered, rejected or aborted`() = job { d ->
        val s = api.create(d)
        api.prompt(s.id, d, prompt("ready?"))
        // Each inner list of the reply holds the answers to one question; the answer becomes the
        // reply's text.
        val question = await { api.pendingQuestions(d).singleOrNull() }
        withTimeout(10_000) { api.activity().first { it[s.id]?.kind == SessionActivityKindDto.QUESTION } }
        api.replyQuestion(question.id, d, QuestionReplyDto(listOf(listOf("yes"))))
        assertEquals("yes", reply(s.id, d).parts.single().text)
        api.prompt(s.id, d, prompt("again?"))
        api.rejectQuestion(await { api.pendingQuestions(d).singleOrNull() }.id, d)
        // Rejecting ends the second reply, message 4, with QuestionRejectedError; aborting marks
        // the third, message 6, as aborted and leaves no question pending.
        assertEquals("QuestionRejectedError", reply(s.id, d, 4).info.error?.type)
        api.prompt(s.id, d, prompt("stop?"))
        await { api.pendingQuestions(d).singleOrNull() }
        api.abort(s.id, d)
        assertTrue(reply(s.id, d, 6).info.error!!.aborted)
        assertEquals(emptyList<Any>(), api.pendingQuestions(d))
    }

    @Test
    fun `commands, compaction, enhancing, attachments and message deletion`() = job { d ->
        Files.createDirectories(Path.of(d, ".dramerio/command"))
        // The escaped dollar keeps a literal $ARGUMENTS in the file, and the command's argument
        // text replaces it, giving "Review the code".
        Files.writeString(Path.of(d, ".dramerio/command/review.md"), "---\ndescription: Review\n---\nReview \$ARGUMENTS")
        val s = api.create(d)
        api.command(s.id, d, "review", "the code", PromptDto(emptyList()))
        assertEquals("Review the code", reply(s.id, d).parts.single().text)
        // Compacting with the echo model adds a third message, a summary that counts one prompt.
        api.compact(s.id, d, ModelSelectionDto("dramerio", "echo"))
        assertEquals("Summary of 1 prompts:\n- Review the code", reply(s.id, d, 3).parts.single().text)
        // The expected result is trimmed, has its runs of spaces collapsed, is capitalised and
        // ends with a period.
        assertEquals("Fix the bug.", api.enhancePrompt(d, "  fix   the bug "))
        val file = Files.writeString(Path.of(d, "a.txt"), "a\n")
        // noReply adds only the user message, the fourth, so await looks at index 3 instead of
        // waiting for a reply.
        api.prompt(s.id, d, prompt("see", file).copy(noReply = true))
        val attached = await { api.messages(s.id, d).getOrNull(3) }
        val part = attached.parts.single { it.type == "file" }
        assertEquals("a.txt", api.attachmentPart(s.id, d, attached.info.id, part.id, null)!!.filename)
        // Deleting the same message a second time returns false, and the count drops back to
        // three.
        assertTrue(api.deleteMessage(s.id, d, attached.info.id))
        assertFalse(api.deleteMessage(s.id, d, attached.info.id))
        assertEquals(3, api.messages(s.id, d).size)
    }

    @Test
    fun `shared sessions are listed in pages and imported`() = job { d ->
        val a = api.create(d)
        api.prompt(a.id, d, prompt("hi"))
        reply(a.id, d)
        // A shared session gets a link on loopback.
        assertTrue(api.share(a.id, d).share!!.startsWith("http://127.0.0.1:"))
        val b = api.create(d)
        api.share(b.id, d)
        val first = api.cloudSessions(d, null, 1, null)
        // With one session per page, the first page's cursor leads to the second, whose null
        // cursor ends the listing.
        val second = api.cloudSessions(d, first.nextCursor, 1, null)
        assertEquals(setOf(a.id, b.id), (first.sessions + second.sessions).map { it.id }.toSet())
        assertNull(second.nextCursor)
        // Filtering by a repository URL that matches no session gives an empty page.
        assertEquals(emptyList<Any>(), api.cloudSessions(d, null, 10, "https://nowhere.invalid/x.git").sessions)
        val other = Files.createDirectories(root.resolve("other")).toString()
        // Importing into another folder copies both messages of a.
        val copy = api.importCloudSession(a.id, other)
        assertEquals(other to 2, copy.directory to api.messages(copy.id, other).size)
        // Unsharing clears the link and drops b from the listing.
        assertNull(api.unshare(b.id, d).share)
        assertEquals(listOf(a.id), api.cloudSessions(d, null, 10, null).sessions.map { it.id })
    }

    @Test
    fun `background jobs are promoted or cancelled and posted to the board`() = job { d ->
        val s = api.create(d)
        // A subtask part starts a background job instead of a normal reply.
        api.prompt(s.id, d, PromptDto(listOf(PromptPartDto("subtask", text = "lint the code"))))
        val job = withTimeout(10_000) { api.backgroundJobs(s.id, d).first { it.isNotEmpty() } }.single()
        assertEquals("running" to "lint the code", job.status to job.title)
        // Promoting works once; once the job has completed, a second promote returns false.
        assertTrue(api.promoteBackgroundJob(job.id, d))
        withTimeout(10_000) { api.backgroundJobs(s.id, d).first { it.single().status == "completed" } }
        assertFalse(api.promoteBackgroundJob(job.id, d))
        api.prompt(s.id, d, PromptDto(listOf(PromptPartDto("subtask", text = "format"))))
        val second = withTimeout(10_000) { api.backgroundJobs(s.id, d).first { it.size == 2 } }.last()
        assertTrue(api.cancelBackgroundJob(second.id, d))
        // The first page, of size 2, holds the newest board entries, and its cursor fetches the
        // older ones: the first job's start and completion.
        val latest = api.sessionBoard(s.id, d, null, 2)
        assertEquals(listOf("INFO", "RESULT"), latest.messages.map { it.type })
        assertTrue(latest.hasMore)
        val earlier = api.sessionBoard(s.id, d, latest.cursor, 2)
        assertEquals(listOf("Started: lint the code", "Completed: lint the code"), earlier.messages.map { it.body })
        assertFalse(earlier.hasMore)
        // A reset must name the board's current revision; a reset with the correct one empties the
        // board and increments the revision.
        assertThrows<IllegalStateException> { runBlocking { api.resetSessionBoard(s.id, d, latest.revision + 1) } }
        val reset = api.resetSessionBoard(s.id, d, latest.revision)
        assertEquals(emptyList<Any>() to latest.revision + 1, reset.messages to reset.revision)
    }

    /** Runs a job in its own project folder under the host's project, ending what it left running. */
    private fun job(block: suspend CoroutineScope.(String) -> Unit) = runBlocking {
        // Created under root, so quit's cleanup removes it too.
        val dir = Files.createTempDirectory(root, "p").toString()
        // coroutineScope waits for its children, so collectors launched by the body, which never
        // end by themselves, are cancelled after it returns.
        withTimeout(90_000) { coroutineScope { block(dir); coroutineContext.cancelChildren() } }
    }

    /**
     * Builds a text part and, when a file is given, a plain-text file part with its URI and name;
     * listOfNotNull drops the missing file part.
     */
    private fun prompt(text: String, file: Path? = null) = PromptDto(
        listOfNotNull(
            PromptPartDto("text", text = text),
            file?.let { PromptPartDto("file", mime = "text/plain", url = it.toUri().toString(), filename = it.fileName.toString()) },
        ),
    )

    /** The session's message number [count] once it is a completed reply. */
    private suspend fun reply(id: String, directory: String, count: Int = 2): MessageWithPartsDto =
        await { api.messages(id, directory).getOrNull(count - 1)?.takeIf { it.info.time.completed != null } }

    /**
     * Polls every 20 ms until the lookup gives a value, and fails with a timeout after 10 seconds.
     */
    private suspend fun <T : Any> await(value: suspend () -> T?): T = withTimeout(10_000) {
        var result = value()
        while (result == null) {
            delay(20)
            result = value()
        }
        result
    }

    /**
     * seen grows with every event; await suspends until any event matches, then returns the
     * earliest match, not the newest.
     */
    private class Recorder(val seen: MutableStateFlow<List<ChatEventDto>> = MutableStateFlow(emptyList())) {
        suspend fun await(match: (ChatEventDto) -> Boolean): ChatEventDto =
            withTimeout(10_000) { seen.first { list -> list.any(match) }.first(match) }
    }

    /** Records the session's event stream once it is live: a probe sent through the chat stream has come back. */
    private suspend fun CoroutineScope.record(id: String, directory: String): Recorder {
        val recorder = Recorder()
        // Launched in the caller's scope, so job cancels this collector when the test ends.
        launch { api.events(id, directory).collect { e -> recorder.seen.update { it + e } } }
        // An interrupt is sent every 100 ms until an Interrupted event is recorded; probes sent
        // before the subscription is attached are lost, hence the loop.
        while (withTimeoutOrNull(100) { recorder.seen.first { l -> l.any { it is ChatEventDto.Interrupted } } } == null) {
            app.chat.interrupt(setOf(id), "probe")
        }
        return recorder
    }
}

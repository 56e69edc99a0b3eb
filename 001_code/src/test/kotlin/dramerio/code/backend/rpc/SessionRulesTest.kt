/*
 * Tests backend rules directly, without a host. DramerioSessionRpcApiImpl is given a fixed source
 * flow to check which events reach a session's stream. DramerioBackendActivityManager is given its
 * own statuses to check how activity kinds rank. Before sides are rebuilt from a unified patch
 * through diffSides and DiffFullReconstruct. DramerioBackendChatManager turns raw engine SSE JSON
 * into ChatEventDto. The shared patch inserts "two" between "one" and "three", so undoing it on
 * "one\ntwo\nthree\n" gives "one\nthree\n".
 */
package dramerio.code.backend.rpc

import dramerio.code.backend.app.DramerioBackendActivityManager
import dramerio.code.backend.app.DramerioBackendChatManager
import dramerio.code.backend.app.SseEvent
import dramerio.code.backend.diff.DiffFullReconstruct
import dramerio.code.log.DramerioLog
import dramerio.code.rpc.dto.ChatEventDto
import dramerio.code.rpc.dto.DiffFileDto
import dramerio.code.rpc.dto.PermissionRequestDto
import dramerio.code.rpc.dto.SessionActivityKindDto
import dramerio.code.rpc.dto.SessionDto
import dramerio.code.rpc.dto.SessionStatusDto
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class SessionRulesTest {
    private val log = DramerioLog.create(SessionRulesTest::class.java)
    /**
     * The hunk goes from two old lines to three new ones; lines starting with a space are context,
     * and the text has no newline after "three".
     */
    private val patch = "--- a/a.txt\n+++ b/a.txt\n@@ -1,2 +1,3 @@\n one\n+two\n three"

    @Test
    fun `a session's stream passes its own events, session creations and events of no session`() = runBlocking {
        // An event of session b other than its creation must be filtered out of session a's
        // stream.
        val other = ChatEventDto.SessionIdle("b")
        val passing = listOf(ChatEventDto.SessionIdle("a"), ChatEventDto.SessionCreated("b", SessionDto("b")), ChatEventDto.SessionError(null, null))
        val impl = DramerioSessionRpcApiImpl(log = log, source = flowOf(other, *passing.toTypedArray()))
        assertEquals(passing, impl.events("a", "/project").toList())
    }

    @Test
    fun `a waiting request outranks an error, which outranks a running session`() {
        // Runs the manager's work on Default; the scope is cancelled at the end of the test.
        val scope = CoroutineScope(Dispatchers.Default)
        // "lost" is busy, but the directory lookup below knows only "s", so "lost" never appears
        // in the activity map.
        val statuses = MutableStateFlow(mapOf("s" to SessionStatusDto("busy"), "lost" to SessionStatusDto("busy")))
        val activity = DramerioBackendActivityManager(scope, log)
        activity.start(statuses, { id -> "/p".takeIf { id == "s" } }, MutableSharedFlow())
        fun kind() = activity.activity.value["s"]?.kind
        activity.onEvent(ChatEventDto.SessionError("s", null))
        assertEquals(SessionActivityKindDto.ERROR, kind())
        activity.onEvent(ChatEventDto.PermissionAsked("s", PermissionRequestDto("p1", "s", "edit")))
        assertEquals(SessionActivityKindDto.PERMISSION, kind())
        // Resolving the request p1 falls back to the error that was recorded before it.
        activity.resolve("p1")
        assertEquals(SessionActivityKindDto.ERROR, kind())
        // A new run clears the error; a session with no known directory is left out.
        activity.onEvent(ChatEventDto.SessionStatusChanged("s", SessionStatusDto("busy")))
        assertEquals(mapOf("s" to SessionActivityKindDto.RUNNING), activity.activity.value.mapValues { it.value.kind })
        activity.interrupt(setOf("s"))
        // The session going idle is seen through the statuses alone.
        statuses.value = mapOf("s" to SessionStatusDto("idle"))
        // Waits up to 5 seconds, since the statuses change reaches the activity map asynchronously
        // through the scope.
        runBlocking { withTimeout(5_000) { activity.activity.first { "s" !in it } } }
        scope.cancel()
    }

    @Test
    fun `diffSides rebuilds the before side from the file, inside the directory or under the worktree root`(@TempDir dir: Path) = runBlocking {
        val project = Files.createDirectories(dir.resolve("project"))
        Files.writeString(project.resolve("a.txt"), "one\ntwo\nthree\n")
        Files.writeString(dir.resolve("a.txt"), "one\ntwo\nthree\n")
        val impl = DramerioSessionRpcApiImpl(log = log)
        val file = DiffFileDto("a.txt", 1, 0, patch)
        // The before side is the file with the patch undone, and the after side is the file as it
        // is.
        assertEquals("one\nthree\n" to "one\ntwo\nthree\n", impl.diffSides(null, project.toString(), file, null)!!.let { it.before to it.after })
        // A path that leaves the directory gives null, as does a patch that cannot be parsed.
        assertNull(impl.diffSides(null, project.toString(), file.copy(file = "../a.txt"), null))
        assertNull(impl.diffSides(null, project.toString(), file.copy(patch = " "), null))
        // The property is JVM-wide, so finally clears it even when the assertion fails.
        System.setProperty("dramerio.dev.worktree.root", project.toString())
        try {
            assertEquals("one\nthree\n", impl.diffSides(null, dir.resolve("elsewhere").toString(), file.copy(file = "x/a.txt"), null)!!.before)
        } finally {
            System.clearProperty("dramerio.dev.worktree.root")
        }
    }

    @Test
    fun `the before side is rebuilt only when the patch fits the text`() {
        assertEquals("one\nthree\n", DiffFullReconstruct.before("one\ntwo\nthree\n", patch))
        // A changed context line ("TWO") makes the patch not fit, so null is returned rather than
        // a guessed text.
        assertNull(DiffFullReconstruct.before("one\nTWO\nthree\n", patch))
        assertNull(DiffFullReconstruct.before("one\n", "not a patch"))
    }

    @Test
    fun `engine events map to chat events, tool state flattened and unknown types dropped`() {
        val chat = DramerioBackendChatManager(CoroutineScope(Dispatchers.Default), log)
        // Wraps each payload in the envelope the engine sends: a directory plus a payload with id,
        // type and properties.
        fun event(type: String, properties: String) =
            chat.chatEvent(SseEvent(type, """{"directory":"/p","payload":{"id":"e","type":"$type","properties":$properties}}"""))
        val asked = event("permission.asked", """{"id":"p","sessionID":"s","permission":"edit","patterns":["a"],"metadata":{"filepath":"/p/a","size":3},"always":["a"]}""")
        // Metadata values are flattened to strings, so the number 3 becomes "3".
        assertEquals(ChatEventDto.PermissionAsked("s", PermissionRequestDto("p", "s", "edit", listOf("a"), listOf("a"), mapOf("filepath" to "/p/a", "size" to "3"))), asked)
        val part = event(
            "message.part.updated",
            """{"sessionID":"s","part":{"id":"t","sessionID":"s","messageID":"m","type":"tool","tool":"edit","callID":"c",
               "state":{"status":"completed","input":{"filePath":"a","lines":[1]},"output":"ok","title":"Edit a","metadata":{},"time":{"start":1,"end":2}}}}""",
        ) as ChatEventDto.PartUpdated
        // The tool's state object is flattened onto the part as status, output and title; input
        // values become strings, so the array [1] becomes "[1]".
        assertEquals(listOf("completed", "ok", "Edit a", mapOf("filePath" to "a", "lines" to "[1]")), part.part.let { listOf(it.state, it.output, it.title, it.input) })
        assertEquals(ChatEventDto.SessionStatusChanged("s", SessionStatusDto("busy")), event("session.status", """{"sessionID":"s","status":{"type":"busy"}}"""))
        // An unknown type and a message.updated with no info both map to null.
        assertNull(event("server.heartbeat", "{}"))
        assertNull(event("message.updated", """{"sessionID":"s"}"""))
    }
}

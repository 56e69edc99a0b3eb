/*
 * Checks the account rules with small setups that each test builds for itself: the unanswered
 * predicate on status values, the followReady loop driven by a state flow with short pauses, the
 * update check of EngineAccountBackend against a local HTTP server on a free port, and the mock
 * backend configured by an option string. Nothing is shared between tests, so they can run in any
 * order.
 */
package dramerio.code.backend.account

import com.sun.net.httpserver.HttpServer
import dramerio.code.rpc.dto.AccountErrorDto
import dramerio.code.rpc.dto.AccountStatusDto
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class AccountRulesTest {
    /**
     * Builds a status blocked with the given code and an empty second argument; loggedIn defaults
     * to false, the case the unanswered rule looks at.
     */
    private fun blocked(code: String, loggedIn: Boolean = false) = AccountStatusDto(loggedIn, blocked = AccountErrorDto(code, ""))

    @Test
    fun `only a signed-out network or server failure is unanswered`() {
        // NETWORK and SERVER_ERROR while signed out are the two cases expected to count as
        // unanswered; another code, a signed-in status, or a status with no block are not.
        assertTrue(unanswered(blocked("NETWORK")))
        assertTrue(unanswered(blocked("SERVER_ERROR")))
        assertFalse(unanswered(blocked("WRONG_PACKAGE")))
        assertFalse(unanswered(blocked("NETWORK", loggedIn = true)))
        assertFalse(unanswered(AccountStatusDto(false)))
    }

    @Test
    fun `an unanswered read backs off through the pauses, and a new notice reads again at once`() = runBlocking {
        // A new value is the notice that starts a read; MutableStateFlow drops a value equal to
        // the current one, so each notice here uses a different string.
        val ready = MutableStateFlow<Any?>(null)
        // Each read records its time in milliseconds and the flag passed to the callback; the
        // channel is unlimited so the callback's send never suspends.
        val reads = Channel<Pair<Long, Boolean>>(Channel.UNLIMITED)
        var answer = blocked("NETWORK")
        val follower = launch {
            // Pauses of 40 and 80 ms keep the test fast, and the 60 s third pause means no further
            // read comes within the test unless a new notice arrives. The callback returns the
            // current answer, so changing answer later changes what the loop sees.
            followReady(ready, listOf(40L, 80L, 60_000L)) { last -> reads.send(System.nanoTime() / 1_000_000 to last); answer }
        }
        ready.value = "first"
        val first = withTimeout(10_000) { List(3) { reads.receive() } }
        // The flag is true only on the third read, after which only the 60 s pause is left; the
        // reads come at t, then at least t+40, then at least t+120.
        assertEquals(listOf(false, false, true), first.map { it.second })
        assertTrue(first[1].first - first[0].first >= 40 && first[2].first - first[1].first >= 80)
        // The third read waits on the 60 s pause; a new notice restarts at the first try.
        ready.value = "second"
        // The new notice cuts the long wait short, and its read is again not the last one, so the
        // tries started over from the first pause.
        assertFalse(withTimeout(10_000) { reads.receive() }.second)
        // The read above already returned NETWORK, so after the 40 ms pause one more read comes
        // and sees the signed-in answer; nothing else is expected queued when the follower is
        // cancelled.
        answer = AccountStatusDto(true)
        withTimeout(10_000) { reads.receive() }
        follower.cancel()
        assertTrue(reads.isEmpty)
    }

    @Test
    fun `the update check keeps only an https download, a sha256 and a size, and a failure is null`() = runBlocking {
        var body = ""
        // Port 0 lets the system pick a free loopback port; the backend reads the port through a
        // lambda, so after the server stops the same port is simply closed.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        server.createContext("/dramerio/update") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val backend = EngineAccountBackend({ OkHttpClient() }, { server.address.port })
        try {
            // 64 upper-case hex characters; the expected result is the same text lower-cased.
            val sha = "AB".repeat(32)
            body = """{"current":"1.0.0","latest":"1.1.0","newer":true,"download":"https://127.0.0.1/u.zip","sha256":"$sha","size":10}"""
            val good = backend.update(true)!!
            assertEquals(Triple("https://127.0.0.1/u.zip", sha.lowercase(), 10L), Triple(good.download, good.sha256, good.size))
            // Here the link is plain http, the sha256 is far too short and the size is negative;
            // all three come back null while newer is kept.
            body = """{"current":"1.0.0","latest":"1.1.0","newer":true,"download":"http://127.0.0.1/u.zip","sha256":"abc","size":-1}"""
            val bad = backend.update(false)!!
            assertEquals(Triple(null, null, null), Triple(bad.download, bad.sha256, bad.size))
            assertTrue(bad.newer)
            // A body that is not JSON makes the update check return null instead of throwing.
            body = "not json"
            assertNull(backend.update(false))
        } finally {
            server.stop(0)
        }
        // Nothing listens on the port any more: the status read is a NETWORK failure.
        assertEquals("NETWORK", backend.status().blocked?.code)
    }

    @Test
    fun `the mock's light, quota and expiring flags shape the signed-in status, and each change is told`() = runBlocking {
        var changes = 0
        // Turns on the light and expiring flags and sets quota to 5 and latency to 0; the lambda
        // counts each change the mock reports.
        val mock = MockAccountBackend(MockOptions.parse("light,quota=5,expiring,latency=0")) { changes++ }
        assertFalse(mock.status().loggedIn)
        assertEquals("ok", mock.login("a@b.c", "any").status)
        val status = mock.status()
        // With light set, the only available tier is the one with id light.
        assertEquals(listOf("light"), status.tiers.filter { it.available }.map { it.id })
        assertEquals(5.0, status.quota?.remainingPct)
        // The expiring flag puts the quota's end less than four days from now.
        assertTrue(Instant.parse(status.quota!!.validUntil) < Instant.now().plus(Duration.ofDays(4)))
        mock.logout()
        assertFalse(mock.status().loggedIn)
        // One change for the login and one for the logout; the status reads add none.
        assertEquals(2, changes)
    }
}

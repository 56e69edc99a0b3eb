/*
 * Tests session retention two ways: end to end through a host with a real engine, where sessions
 * are created over HTTP and a cleanup runs under a policy set through the config, and alone, where
 * retentionSchedule gets fake run, sleep and error callbacks so its loop can be traced without
 * waiting.
 */
package dramerio.code.backend.app

import java.nio.file.Path
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir
import dramerio.code.rpc.DramerioAppRpcApi
import dramerio.code.rpc.dto.ConfigPatchDto
import dramerio.code.stubs.host.Host

class RetentionTest {
    @TempDir
    lateinit var project: Path

    @Test
    fun `a cleanup run deletes the sessions past the policy's age, and a disabled policy deletes none`() {
        val host = Host.start(project)
        try {
            val app = host.service<DramerioBackendAppService>()
            runBlocking {
                host.api<DramerioAppRpcApi>().loadBootstrap()
                withTimeout(60_000) { app.appState.first { it is DramerioAppState.Ready } }
            }
            val http = OkHttpClient()
            // Creates an empty session in the project directory through the engine's HTTP API;
            // check throws if the engine refuses.
            fun createSession() = http.newCall(
                Request.Builder().url("http://127.0.0.1:${app.port}/session?directory=$project")
                    .post("{}".toRequestBody("application/json".toMediaType())).build(),
            ).execute().use { check(it.isSuccessful) }
            // maxAgeDays 0 makes both sessions old enough to delete, so only enabled decides the
            // outcome.
            fun policy(enabled: Boolean) = runBlocking {
                app.updateConfig(ConfigPatchDto(mapOf("retention" to buildJsonObject { put("enabled", enabled); put("maxAgeDays", 0) })))
            }
            createSession()
            createSession()

            policy(false)
            // Disabled, the run deletes nothing even though both sessions qualify by age; the
            // counts come back as JSON values.
            assertEquals(0, runBlocking { app.retention.run(false) }.last!!.deleted.jsonPrimitive.int)
            policy(true)
            val last = runBlocking { app.retention.run(false) }.last!!
            assertEquals(JsonPrimitive(2), last.scanned)
            assertEquals(JsonPrimitive(2), last.deleted)
        } finally {
            host.quit()
        }
    }

    @Test
    fun `the schedule waits first, goes on after a failed run, and ends only on cancellation`() = runBlocking {
        val sleeps = mutableListOf<Long>()
        var runs = 0
        val errors = mutableListOf<Throwable>()
        assertThrows<CancellationException> {
            runBlocking {
                // Trace: sleep 5, the first run throws and goes to the error callback, sleep 7,
                // the second run succeeds, and the third sleep of 7 throws CancellationException,
                // which ends the loop and leaves runBlocking.
                retentionSchedule(
                    { if (++runs == 1) error("engine down") },
                    { sleeps += it; if (sleeps.size == 3) throw CancellationException("closed") },
                    { errors += it },
                    initialDelayMs = 5,
                    intervalMs = 7,
                )
            }
        }
        assertEquals(listOf(5L, 7L, 7L), sleeps)
        assertEquals(2, runs)
        // Only the failed run is reported; the cancellation never reaches the error callback.
        assertEquals(listOf("engine down"), errors.map { it.message })
    }
}

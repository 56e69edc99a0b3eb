// Stand-in for the agent engine: the app area of its contract (health, global config, events,
// capabilities, provider sign-in and sign-out, instance reload).
package dramerio.code.stubs.engine

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.put
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * `GET /global/health`, `GET|PATCH /global/config`, `GET /global/event`, `GET /experimental/capabilities`,
 * `POST /provider/{id}/oauth/authorize|callback` (with the verification page `GET|POST
 * /provider/{id}/oauth/device`), `DELETE /auth/{id}`, `POST /instance/reload`.
 */
internal fun appRoutes(engine: Engine) {
    val state = engine.state
    val oauth = state.store { OAuthStore() }

    engine.get("/global/health") {
        json(buildJsonObject {
            put("healthy", true)
            put("version", engine.version)
        })
    }

    engine.get("/global/config") { json(state.config) }

    // A merge patch of the config; every change is announced so clients re-read it.
    engine.patch("/global/config") { call ->
        val merged = state.patchConfig(call.jsonObject())
        engine.emit("global", "global.config.updated")
        json(merged)
    }

    engine.get("/global/event") { call -> engine.events.serve(call.exchange) }

    // Background subagents follow the config flag `experimental.background_subagents`; there is no indexing.
    engine.get("/experimental/capabilities") {
        val experimental = state.config["experimental"] as? JsonObject
        val subagents = (experimental?.get("background_subagents") as? JsonPrimitive)?.booleanOrNull == true
        json(buildJsonObject {
            put("backgroundSubagents", subagents)
            put("indexing", false)
        })
    }

    // A device-code sign-in: the code is entered at the verification page (or sent to the callback).
    engine.post("/provider/{id}/oauth/authorize") { call ->
        val provider = call.param("id")
        requireMethod(call.jsonObject(), provider)
        val code = oauth.begin(provider)
        json(buildJsonObject {
            put("url", "${engine.baseUrl}/provider/${provider}/oauth/device")
            put("method", "code")
            put("instructions", "Enter code: $code")
        })
    }

    engine.get("/provider/{id}/oauth/device") { call ->
        text(
            """<!doctype html><title>Sign in to ${call.param("id")}</title>
            |<form method="post"><label>Code <input name="code" autofocus></label> <button>Sign in</button></form>
            |""".trimMargin(),
            contentType = "text/html; charset=utf-8",
        )
    }

    engine.post("/provider/{id}/oauth/device") { call ->
        val code = call.query("code") ?: parseQuery(call.text())["code"] ?: badRequest("No code given")
        oauth.approve(call.param("id"), code.trim())
        text("Signed in. You can close this page.\n")
    }

    // With a code, the code is checked here; without one, the call waits until it is entered at the
    // verification page or the authorization expires.
    engine.post("/provider/{id}/oauth/callback") { call ->
        val provider = call.param("id")
        val body = call.jsonObject()
        requireMethod(body, provider)
        val code = (body["code"] as? JsonPrimitive)?.takeIf { it.isString }?.content
        oauth.complete(provider, code)
        state.auth[provider] = buildJsonObject {
            put("type", "oauth")
            put("access", token())
            put("refresh", token())
            put("expires", System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1))
        }
        json(true)
    }

    engine.delete("/auth/{id}") { call ->
        state.auth.remove(call.param("id"))
        json(true)
    }

    // Nothing here is cached per project, so a reload only tells the clients to reload theirs.
    engine.post("/instance/reload") { call ->
        engine.emit(call.directory, "server.instance.disposed", buildJsonObject { put("directory", call.directory) })
        json(true)
    }
}

/** Each provider has one sign-in method, the device code, at index 0. */
private fun requireMethod(body: JsonObject, provider: String) {
    val method = body["method"] as? JsonPrimitive
    if ((method?.doubleOrNull ?: 0.0) != 0.0) badRequest("Provider $provider has no auth method ${method?.content}")
}

/** Device-code sign-ins in progress, one per provider. */
internal class OAuthStore {
    private class Pending(val code: String, val expiresAt: Long) {
        var approved = false
    }

    private val lock = ReentrantLock()
    private val changed = lock.newCondition()
    private val pending = mutableMapOf<String, Pending>()

    /** Starts a sign-in for [provider], replacing any earlier one, and returns its code. */
    fun begin(provider: String): String = lock.withLock {
        val code = (1..8).map { ALPHABET[random.nextInt(ALPHABET.length)] }.joinToString("").chunked(4).joinToString("-")
        pending[provider] = Pending(code, System.currentTimeMillis() + EXPIRY_MS)
        changed.signalAll()
        code
    }

    /** Marks the sign-in approved when [code] is its code; a wrong or stale code is a 400. */
    fun approve(provider: String, code: String): Unit = lock.withLock {
        val current = live(provider)
        if (!current.code.equals(code, ignoreCase = true)) badRequest("Wrong code for $provider")
        current.approved = true
        changed.signalAll()
    }

    /**
     * Ends the sign-in: with [code], when it is the right one; without, once it is approved (waiting
     * until then). A wrong code, none in progress, an expired or replaced one is a 400.
     */
    fun complete(provider: String, code: String?): Unit = lock.withLock {
        val current = live(provider)
        if (code != null) {
            if (!current.code.equals(code, ignoreCase = true)) badRequest("Wrong code for $provider")
        } else {
            while (!current.approved) {
                val left = current.expiresAt - System.currentTimeMillis()
                if (left <= 0) {
                    pending.remove(provider, current)
                    badRequest("Sign-in for $provider expired")
                }
                changed.await(left, TimeUnit.MILLISECONDS)
                if (pending[provider] !== current) badRequest("Sign-in for $provider was replaced")
            }
        }
        pending.remove(provider, current)
    }

    private fun live(provider: String): Pending {
        val current = pending[provider] ?: badRequest("No sign-in in progress for $provider")
        if (current.expiresAt <= System.currentTimeMillis()) {
            pending.remove(provider)
            badRequest("Sign-in for $provider expired")
        }
        return current
    }

    private companion object {
        const val ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        val EXPIRY_MS = TimeUnit.SECONDS.toMillis(900)
        val random = SecureRandom()
    }
}

private val tokens = SecureRandom()

private fun token(): String = ByteArray(24).also { tokens.nextBytes(it) }.joinToString("") { "%02x".format(it) }

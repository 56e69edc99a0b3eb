// Stand-in for the agent engine: the account side of its contract (sign-in, status, logout) and its
// update check. The maker's sign-in, billing and release services cannot be had here: this one signs
// in any email that brings the engine's current one-time code, offers no paid tier, and knows of a
// newer version only when its setting names one.
package dramerio.code.stubs.engine

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.nio.file.Files
import java.nio.file.Path
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * `GET /backend/status`, `POST /backend/login/verify|select|totp`, `POST /backend/logout`,
 * `GET /dramerio/update[?refresh=1]`.
 *
 * Sign-in: the engine holds one six-digit one-time code, made at start and made anew after each
 * sign-in. It reaches the user as a terminal program's code does: printed on the engine's stderr and
 * written to the file [CODE_FILE] in the engine's working directory. `verify` with any email and that
 * code signs in; it never asks for an account choice or a two-factor step, so `select` and `totp`
 * find no ticket. Every sign-in and sign-out pushes `backend.status.updated`.
 *
 * Billing answers unpaid: a signed-in account has the light tier only, and no quota.
 *
 * Updates: the running version is the engine's; a newer one is reported only when the environment
 * variable [UPDATE_ENV] names an `x.y.z` version above it.
 */
internal fun accountRoutes(engine: Engine) {
    val account = engine.state.store { AccountStore(Path.of(engine.workdir, CODE_FILE)) }

    engine.get("/backend/status") { json(account.status()) }

    engine.post("/backend/login/verify") { call ->
        val body = call.jsonObject()
        val email = body.string("email")
        when {
            email.isBlank() -> accountError("INVALID_EMAIL", "An email is required")
            !account.signIn(email, body.string("code").trim()) -> accountError("INVALID_CODE", "The code is wrong or already used")
            else -> {
                engine.emit("global", STATUS_EVENT)
                json(buildJsonObject { put("status", "ok") })
            }
        }
    }

    for (step in listOf("select", "totp")) {
        engine.post("/backend/login/$step") { accountError("INVALID_TICKET", "No sign-in step is pending for this ticket") }
    }

    engine.post("/backend/logout") {
        account.signOut()
        engine.emit("global", STATUS_EVENT)
        json(buildJsonObject { put("status", "ok") })
    }

    // The stand-in has no release feed, so a refresh reads the same setting again.
    engine.get("/dramerio/update") {
        val latest = System.getenv(UPDATE_ENV)?.trim()?.takeIf { isNewer(it, engine.version) }
        json(buildJsonObject {
            put("current", engine.version)
            put("latest", latest ?: engine.version)
            put("newer", latest != null)
            if (latest != null) putJsonObject("notes") { put("en", "Version $latest is available.") }
        })
    }
}

/** The file in the engine's working directory that holds the current one-time sign-in code. */
const val CODE_FILE = "login-code"

/** Names the version the stand-in offers as an update. */
const val UPDATE_ENV = "DRAMERIO_ENGINE_UPDATE"

private const val STATUS_EVENT = "backend.status.updated"

/** The one signed-in account, if any, and the code the next sign-in must bring. */
internal class AccountStore(private val codeFile: Path) {
    private var email: String? = null
    private var code = ""

    init {
        renewCode()
    }

    /** Signs [email] in when [given] is the current code, which is then used up. */
    @Synchronized
    fun signIn(email: String, given: String): Boolean {
        if (given != code) return false
        this.email = email
        renewCode()
        return true
    }

    @Synchronized
    fun signOut() {
        email = null
    }

    @Synchronized
    fun status(): JsonObject = buildJsonObject {
        val signedIn = email
        put("loggedIn", signedIn != null)
        if (signedIn == null) return@buildJsonObject
        put("email", signedIn)
        putJsonObject("account") {
            put("id", "acct_" + sha256(signedIn).take(12))
            put("name", signedIn.substringBefore('@'))
            put("kind", "personal")
            put("displayName", signedIn)
        }
        putJsonArray("tiers") {
            for ((id, name) in TIERS) addJsonObject {
                put("id", id)
                put("name", name)
                put("available", id == "light")
                if (id == "light") put("default", true) else put("reason", "Not included in the free plan")
            }
        }
    }

    private fun renewCode() {
        code = "%06d".format(random.nextInt(1_000_000))
        Files.writeString(codeFile, code + "\n")
        System.err.println("engine: sign-in code $code (also in $codeFile)")
    }

    private companion object {
        val random = SecureRandom()
        val TIERS = listOf("light" to "Light", "ultimate" to "Ultimate", "supreme" to "Supreme")
    }
}

/** The account calls' error answer: status 400, `{"_tag", "code", "message"}`. */
private fun accountError(code: String, message: String): Reply = json(buildJsonObject {
    put("_tag", "InvalidRequestError")
    put("code", code)
    put("message", message)
}, 400)

/** True when [candidate] is an `x.y.z` version above [current]. */
internal fun isNewer(candidate: String, current: String): Boolean {
    if (!VERSION.matches(candidate)) return false
    val a = candidate.split('.').map(String::toInt)
    val b = current.split('.').map { it.toIntOrNull() ?: 0 }
    return a.zip(b).firstOrNull { (x, y) -> x != y }?.let { (x, y) -> x > y } ?: false
}

private val VERSION = Regex("\\d+\\.\\d+\\.\\d+")

private fun JsonObject.string(key: String): String = (this[key] as? JsonPrimitive)?.takeIf { it.isString }?.content.orEmpty()

private fun sha256(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

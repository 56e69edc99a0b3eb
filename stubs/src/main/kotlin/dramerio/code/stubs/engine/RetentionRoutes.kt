// Stand-in for the agent engine: automatic session cleanup under the config's retention policy.
package dramerio.code.stubs.engine

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.put

/**
 * `POST /retention/run` deletes the sessions whose last update is older than the config's
 * `retention.maxAgeDays`, skipping busy ones, when `retention.enabled` is true; a disabled policy
 * deletes nothing. `GET /retention/status` reports the policy and the last run.
 */
internal fun retentionRoutes(engine: Engine) {
    var last: JsonObject? = null

    fun report() = buildJsonObject {
        val policy = engine.state.config["retention"] as? JsonObject
        put("policy", buildJsonObject {
            put("enabled", (policy?.get("enabled") as? JsonPrimitive)?.booleanOrNull ?: false)
            put("maxAgeDays", policy?.get("maxAgeDays") ?: JsonPrimitive(DEFAULT_MAX_AGE_DAYS))
        })
        last?.let { put("last", it) }
    }

    engine.post("/retention/run") { _ ->
        val started = System.currentTimeMillis()
        val policy = report()["policy"] as JsonObject
        val enabled = (policy["enabled"] as JsonPrimitive).booleanOrNull == true
        val limit = started - ((policy["maxAgeDays"] as? JsonPrimitive)?.doubleOrNull ?: DEFAULT_MAX_AGE_DAYS) * DAY_MS
        val store = engine.state.store { SessionStore(engine) }
        var scanned = 0
        var deleted = 0
        var skipped = 0
        synchronized(store) {
            for (session in store.sessions.values.filter { it.parentID == null }.toList()) {
                scanned++
                when {
                    !enabled || session.updated >= limit -> Unit
                    session.status != "idle" -> skipped++
                    else -> if (store.delete(session)) deleted++
                }
            }
        }
        last = buildJsonObject {
            put("at", started)
            put("scanned", scanned)
            put("deleted", deleted)
            put("skippedActive", skipped)
            put("failed", 0)
            put("durationMs", System.currentTimeMillis() - started)
            put("cancelled", false)
        }
        json(report())
    }

    engine.get("/retention/status") { _ -> json(report()) }
}

private const val DEFAULT_MAX_AGE_DAYS = 30.0
private const val DAY_MS = 24 * 60 * 60 * 1000.0

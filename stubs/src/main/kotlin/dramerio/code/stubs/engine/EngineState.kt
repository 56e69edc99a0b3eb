// Stand-in for the agent engine: its in-memory state, shared by all areas.
package dramerio.code.stubs.engine

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Everything the engine knows, in memory for the life of the process. The global config and the
 * provider credentials are here because several areas read them; anything else an area keeps lives
 * in its own store class, made once through [store] and reached the same way by any other area.
 */
class EngineState {
    /** The global config, a JSON object (empty at start). Replaced whole, so a read is a snapshot. */
    @Volatile
    var config: JsonObject = JsonObject(emptyMap())
        private set

    /** Deep-merges [patch] into the config (see [deepMerge]) and returns the result. */
    @Synchronized
    fun patchConfig(patch: JsonObject): JsonObject {
        config = config.deepMerge(patch)
        return config
    }

    /** Stored credentials by provider id, in the shape of the model `Auth` (`{"type": "oauth", …}`). */
    val auth: MutableMap<String, JsonObject> = ConcurrentHashMap()

    private val stores = ConcurrentHashMap<KClass<*>, Any>()

    /** The one instance of [type], made by [create] on first use. */
    fun <T : Any> store(type: KClass<T>, create: () -> T): T {
        @Suppress("UNCHECKED_CAST")
        return stores.computeIfAbsent(type) { create() } as T
    }

    inline fun <reified T : Any> store(noinline create: () -> T): T = store(T::class, create)
}

/**
 * JSON merge patch (RFC 7396): objects merge key by key, a `null` in [patch] removes the key, any
 * other value replaces it.
 */
fun JsonObject.deepMerge(patch: JsonObject): JsonObject {
    val merged = LinkedHashMap(this)
    for ((key, value) in patch) {
        val current = merged[key]
        when {
            value is JsonNull -> merged.remove(key)
            value is JsonObject && current is JsonObject -> merged[key] = current.deepMerge(value)
            value is JsonObject -> merged[key] = JsonObject(emptyMap()).deepMerge(value)
            else -> merged[key] = value
        }
    }
    return JsonObject(merged)
}

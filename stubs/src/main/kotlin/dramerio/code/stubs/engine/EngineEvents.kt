// Stand-in for the agent engine: its event bus, served as Server-Sent Events on /global/event.
package dramerio.code.stubs.engine

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.IOException
import java.nio.charset.StandardCharsets.UTF_8
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Hands each event to every open stream. Each stream has its own queue, drained by the thread that
 * serves it, so [emit] never blocks on a slow client and every client sees events in emit order.
 */
class EventBus {
    private val streams = CopyOnWriteArrayList<LinkedBlockingQueue<String>>()
    private val ids = AtomicLong()
    @Volatile private var closed = false

    /** Queues the frame `data: {"directory", "payload": {"id", "type", "properties"}}` for every stream. */
    fun emit(directory: String, type: String, properties: JsonObject) {
        val frame = frame(directory, type, properties)
        streams.forEach { it.put(frame) }
    }

    /**
     * Serves one event stream on [exchange] until the client goes away or the engine stops. The first
     * frame is `server.connected`; a comment line every [HEARTBEAT_SECONDS] finds clients that left.
     */
    internal fun serve(exchange: HttpExchange): Reply {
        val queue = LinkedBlockingQueue<String>()
        queue.put(frame("global", "server.connected", JsonObject(emptyMap())))
        streams += queue
        try {
            exchange.responseHeaders.set("Content-Type", "text/event-stream")
            exchange.responseHeaders.set("Cache-Control", "no-cache")
            exchange.sendResponseHeaders(200, 0)
            val out = exchange.responseBody
            while (!closed) {
                val next = queue.poll(HEARTBEAT_SECONDS, TimeUnit.SECONDS)
                if (next === CLOSE) break
                out.write((next ?: ": heartbeat\n\n").toByteArray(UTF_8))
                out.flush()
            }
        } catch (_: IOException) {
            // The client closed the stream.
        } catch (_: InterruptedException) {
            // The engine is stopping.
        } finally {
            streams -= queue
            exchange.close()
        }
        return Reply.TAKEN
    }

    internal fun close() {
        closed = true
        streams.forEach { it.put(CLOSE) }
    }

    private fun frame(directory: String, type: String, properties: JsonObject): String {
        val event = buildJsonObject {
            put("directory", directory)
            put("payload", buildJsonObject {
                put("id", "evt_${ids.incrementAndGet()}")
                put("type", type)
                put("properties", properties)
            })
        }
        return "data: $event\n\n"
    }

    private companion object {
        const val HEARTBEAT_SECONDS = 10L
        val CLOSE = String(charArrayOf('\u0000'))
    }
}

// Stand-in for the agent engine (the "CLI" the back end starts and talks to over HTTP). The real
// engine is the maker's product and cannot be had here; this one serves its HTTP contract on
// 127.0.0.1 with its state in memory.
package dramerio.code.stubs.engine

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.system.exitProcess

/**
 * The engine stand-in: a `com.sun.net.httpserver` server bound to 127.0.0.1 that serves the engine
 * contract, one file ("area") per part of it.
 *
 * ## Adding an area
 * An area is a function `(Engine) -> Unit` in its own file of this package that registers its routes:
 * ```
 * internal fun sessionRoutes(engine: Engine) {
 *     val sessions = engine.state.store { SessionStore() }      // shared with other areas by class
 *     engine.get("/session/{id}") { call ->
 *         val session = sessions.find(call.directory, call.param("id")) ?: notFound("Session not found")
 *         json(session)
 *     }
 *     engine.post("/session") { call ->
 *         val created = sessions.create(call.directory, call.jsonObject())
 *         engine.emit(call.directory, "session.created", buildJsonObject { put("info", created) })
 *         json(created)
 *     }
 * }
 * ```
 * and is added with one line to [areas]. Routes are registered before the server starts.
 *
 * ## What an area reaches
 * - Routing: [route] (`method`, `pattern`, [Handler]) and the shorthands [get], [post], [put], [patch],
 *   [delete]. A pattern is a path whose `{name}` segments capture one path segment each; where two
 *   patterns match, the one with a literal segment earlier wins (`/session/status` before `/session/{id}`).
 * - The request, [Call]: [Call.param] (a `{name}` capture), [Call.query], [Call.directory] (the
 *   `directory` query parameter, else the engine's working directory), [Call.text], [Call.json],
 *   [Call.jsonObject] (the body; malformed JSON is a 400).
 * - The answer, [Reply]: [json] (any `JsonElement`, `Boolean` or `String`, with an optional status),
 *   [text], or a [Reply] built by hand. A handler may throw [EngineError] (or call [badRequest],
 *   [notFound], [conflict]) to answer 4xx/5xx with the JSON error body `{"name": …, "data": {"message": …}}`;
 *   any other exception answers 500 the same way.
 * - State: [state] ([EngineState]: the global config, provider credentials and per-area stores).
 * - Events: [emit] sends one frame to every open `/global/event` stream ([events]).
 * - [baseUrl] is this server's own address, for URLs the engine hands out.
 */
class Engine(val version: String = ENGINE_VERSION) {
    val state = EngineState()
    val events = EventBus()

    /** The working directory, used for calls that name no `directory`. */
    val workdir: String = System.getProperty("user.dir")

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The bound port; 0 until [start]. */
    var port: Int = 0
        private set

    val baseUrl: String get() = "http://127.0.0.1:$port"

    fun route(method: String, pattern: String, handler: Handler) {
        check(server == null) { "Routes are registered before the engine starts" }
        routes += Route(method.uppercase(), pattern, handler)
    }

    fun get(pattern: String, handler: Handler) = route("GET", pattern, handler)
    fun post(pattern: String, handler: Handler) = route("POST", pattern, handler)
    fun put(pattern: String, handler: Handler) = route("PUT", pattern, handler)
    fun patch(pattern: String, handler: Handler) = route("PATCH", pattern, handler)
    fun delete(pattern: String, handler: Handler) = route("DELETE", pattern, handler)

    /** Sends `{"directory": directory, "payload": {"id", "type", "properties"}}` to every event stream. */
    fun emit(directory: String, type: String, properties: JsonObject = JsonObject(emptyMap())) =
        events.emit(directory, type, properties)

    /** Binds 127.0.0.1:[port] (0 picks a free port) and serves until [stop]. */
    fun start(port: Int): Engine {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        // Event streams hold their thread for as long as the client listens, so the pool grows.
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "engine-http").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { exchange -> dispatch(exchange) }
        http.start()
        server = http
        executor = pool
        this.port = http.address.port
        return this
    }

    /** Ends the event streams and the server. */
    fun stop() {
        events.close()
        server?.stop(0)
        executor?.shutdownNow()
    }

    private fun dispatch(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.rawPath
            val method = exchange.requestMethod.uppercase()
            val matches = routes.mapNotNull { route -> route.match(path)?.let { route to it } }
            val found = matches.filter { it.first.method == method }.maxWithOrNull(compareBy(SPECIFICITY) { it.first })
            when {
                found != null -> found.first.handler(Call(this, exchange, found.second, parseQuery(exchange.requestURI.rawQuery)))
                matches.isNotEmpty() -> throw EngineError(405, "Method $method not allowed on $path")
                else -> notFound("No route for $method $path")
            }
        } catch (e: EngineError) {
            errorReply(e.status, e.message ?: "")
        } catch (e: Exception) {
            System.err.println("engine: ${exchange.requestMethod} ${exchange.requestURI} failed: $e")
            errorReply(500, e.message ?: e.toString())
        }
        if (reply !== Reply.TAKEN) reply.send(exchange)
    }
}

/** The version the stand-in reports (`--version`, `GET /global/health`). */
const val ENGINE_VERSION = "1.0.0"

/** Every area of the contract, registered in this order when the engine starts. */
val areas: List<(Engine) -> Unit> = listOf(
    ::appRoutes,
    ::sessionRoutes,
    ::workspaceRoutes,
    ::migrationRoutes,
    ::retentionRoutes,
    ::pathRoutes,
    ::accountRoutes,
    ::agentBehaviorRoutes,
)

/**
 * `serve --port <n>` serves until the process is killed (0 picks a free port) and prints
 * `listening on http://127.0.0.1:<port>` once bound; `--version` prints the version.
 */
fun main(args: Array<String>) {
    if ("--version" in args) {
        println(ENGINE_VERSION)
        return
    }
    if (args.firstOrNull() != "serve") usage()
    var port = 0
    var i = 1
    while (i < args.size) {
        val arg = args[i]
        when {
            arg == "--port" && i + 1 < args.size -> port = args[++i].toIntOrNull() ?: usage()
            arg.startsWith("--port=") -> port = arg.removePrefix("--port=").toIntOrNull() ?: usage()
            else -> usage()
        }
        i++
    }
    val engine = Engine()
    areas.forEach { it(engine) }
    engine.start(port)
    Runtime.getRuntime().addShutdownHook(Thread { engine.stop() })
    println("listening on ${engine.baseUrl}")
    System.out.flush()
    // The server's dispatcher thread keeps the process alive until it is killed.
}

private fun usage(): Nothing {
    System.err.println("usage: dramerio-engine serve [--port <n>] | --version")
    exitProcess(2)
}

// Stand-in for the IDE: the host runner that loads the plug-in from its plugin.xml and serves it.
package dramerio.code.stubs.host

import com.intellij.ide.AppLifecycleListener
import com.intellij.ide.plugins.DynamicPluginListener
import com.intellij.ide.plugins.IdeaPluginDescriptor
import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.Service
import com.intellij.openapi.extensions.PluginId
import com.intellij.openapi.project.Project
import com.intellij.openapi.startup.ProjectActivity
import com.intellij.platform.rpc.backend.RemoteApiProvider
import fleet.rpc.RemoteApi
import fleet.rpc.RemoteApiDescriptor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.UndeclaredThrowableException
import java.net.JarURLConnection
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.io.path.name
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.full.callSuspendBy
import kotlin.reflect.full.extensionReceiverParameter
import kotlin.reflect.full.instanceParameter
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.valueParameters
import kotlin.reflect.jvm.isAccessible
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.serializer

/**
 * The IDE's part and no more: registers what the plug-in's plugin.xml declares, runs its startup
 * activities for one project, and serves its remote APIs and application services to typed commands.
 *
 * Standard input, one command a line; each prints one JSON line:
 * - `<Target>.<method> <json> ...` calls a remote API (by its interface's simple name, through the
 *   registered provider's implementation) or an application service (by its class's simple name);
 *   arguments are JSON values decoded to the parameter types; Unit prints `null`. A `Flow` result prints
 *   `{"stream":n}`, then `{"stream":n,"item":...}` per item and `{"stream":n,"end":true}` when it ends.
 * - `cancel <n>` stops stream n; `unload` unloads the plug-in as the IDE does; `quit` (or end of input)
 *   closes the IDE. A failure prints `{"error":"..."}` and the host goes on.
 */
class Host private constructor(projectDir: Path, private val output: (String) -> Unit, private val loader: ClassLoader) {
    val project: Project = HostProject(projectDir)
    private val plugin = PluginXml.read(loader)
    val pluginId: PluginId = PluginId.getId(plugin.id)
    internal val application = HostApplication(this)

    private val apis = ConcurrentHashMap<KClass<*>, () -> Any>()
    private val apiInstances = ConcurrentHashMap<KClass<*>, Any>()
    private val streams = ConcurrentHashMap<Int, Job>()
    private val nextStream = AtomicInteger()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineName("host"))

    @Volatile
    private var loaded = true

    /** True once `quit` has run. */
    @Volatile
    var closed = false
        private set

    private class HostProject(dir: Path) : Project {
        override val name: String = dir.name
        override val basePath: String = dir.toString()

        override fun toString(): String = "Project($basePath)"
    }

    private class HostPluginDescriptor(override val pluginId: PluginId) : IdeaPluginDescriptor

    private inner class RecordingSink : RemoteApiProvider.Sink {
        override fun <T : RemoteApi<Unit>> remoteApi(descriptor: RemoteApiDescriptor<T>, implementation: () -> T) {
            apis[descriptor.apiClass] = implementation
        }
    }

    /** A call's result line, and the stream to start once that line is out. */
    private class Outcome(val line: String, val start: Job? = null)

    private fun boot() {
        for ((key, implementation) in plugin.services) application.declare(key, implementation)
        for (name in plugin.remoteApiProviders) {
            reporting("remote API provider $name") {
                with(instantiate(name) as RemoteApiProvider) { RecordingSink().remoteApis() }
            }
        }
        for (name in plugin.startupActivities) {
            reporting("startup activity $name") {
                val activity = instantiate(name) as ProjectActivity
                // Each startup activity runs to completion inside runBlocking before the next one
                // starts, so boot and start return only after all of them finish. The IntelliJ
                // platform instead runs ProjectActivity.execute in a coroutine after the project
                // opens, without blocking the code that opened it.
                runBlocking(Dispatchers.Default) { activity.execute(project) }
            }
        }
    }

    /** The implementation the registered provider serves for [apiClass], made once per host. */
    fun <T : Any> api(apiClass: KClass<T>): T {
        val factory = apis[apiClass] ?: error("No remote API ${apiClass.qualifiedName} is registered")
        @Suppress("UNCHECKED_CAST")
        return apiInstances.computeIfAbsent(apiClass) { factory() } as T
    }

    inline fun <reified T : Any> api(): T = api(T::class)

    fun <T : Any> service(serviceClass: KClass<T>): T =
        application.getService(serviceClass.java) ?: error("Cannot find service ${serviceClass.qualifiedName}")

    inline fun <reified T : Any> service(): T = service(T::class)

    /** Calls [target]`.`[method] with JSON arguments; returns the result line (see the class comment). */
    fun call(target: String, method: String, vararg jsonArgs: String): String {
        val outcome = outcome { invoke(target, method, jsonArgs.map { Json.parseToJsonElement(it) }) }
        outcome.start?.start()
        return outcome.line
    }

    /** Runs one typed command line, prints its result line and returns it; null for a blank line. */
    fun execute(line: String): String? {
        val command = line.trim()
        if (command.isEmpty()) return null
        val head = command.substringBefore(' ')
        val rest = command.substring(head.length).trim()
        val outcome = outcome {
            when (head) {
                "quit" -> Outcome("null").also { quit() }
                "unload" -> Outcome("null").also { unload() }
                "cancel" -> Outcome(cancel(rest.toIntOrNull() ?: error("cancel takes a stream number")))
                else -> {
                    if ('.' !in head) error("Unknown command: $head")
                    invoke(head.substringBeforeLast('.'), head.substringAfterLast('.'), jsonValues(rest))
                }
            }
        }
        emit(outcome.line)
        outcome.start?.start()
        return outcome.line
    }

    /** Unloads the plug-in as the IDE does: dynamic-plugin listeners, then disposal. */
    fun unload() {
        if (!loaded) return
        val descriptor = HostPluginDescriptor(pluginId)
        // Listeners get only beforePluginUnload, with isUpdate fixed to false, and then the
        // plug-in is shut down. The IDE also sends DynamicPluginListener.pluginUnloaded once a
        // dynamic plug-in has been unloaded, and that call never happens here.
        forEachListener(DynamicPluginListener::class.java) { it.beforePluginUnload(descriptor, false) }
        shutdownPlugin()
    }

    /** Closes as the IDE does: application-close listeners, then disposal. The process stays. */
    fun quit() {
        if (closed) return
        if (loaded) {
            forEachListener(AppLifecycleListener::class.java) { it.appClosing() }
            shutdownPlugin()
        }
        closed = true
        scope.cancel()
        ApplicationManager.clearApplication(application)
    }

    private fun shutdownPlugin() {
        loaded = false
        runBlocking { streams.values.forEach { it.cancelAndJoin() } }
        streams.clear()
        application.dispose().forEach { emit(errorLine("dispose", it)) }
        apiInstances.clear()
        apis.clear()
    }

    private fun cancel(stream: Int): String {
        val job = streams.remove(stream) ?: error("No stream $stream")
        runBlocking { job.cancelAndJoin() }
        return """{"stream":$stream,"cancelled":true}"""
    }

    private fun invoke(target: String, method: String, args: List<JsonElement>): Outcome {
        check(loaded) { "The plug-in is unloaded" }
        val (type, receiver) = resolve(target)
        val candidates = type.members.filterIsInstance<KFunction<*>>()
            .filter { it.name == method && it.instanceParameter != null && it.extensionReceiverParameter == null }
        if (candidates.isEmpty()) error("$target has no method $method")
        val fitting = candidates.filter { f ->
            val params = f.valueParameters
            args.size <= params.size && params.drop(args.size).all { it.isOptional }
        }
        if (fitting.isEmpty()) {
            val counts = candidates.map { f -> f.valueParameters.let { ps -> ps.count { !it.isOptional }..ps.size } }.distinct()
            error("$target.$method takes ${counts.joinToString(" or ") { if (it.first == it.last) "${it.first}" else "${it.first} to ${it.last}" }} arguments")
        }
        var failure: Throwable? = null
        for (function in fitting) {
            val decoded = try {
                function.valueParameters.zip(args).associate { (p, arg) -> p to json.decodeFromJsonElement(serializer(p.type), arg) }
            } catch (e: Exception) {
                failure = e
                continue
            }
            val params = HashMap<KParameter, Any?>(decoded)
            params[function.instanceParameter!!] = receiver
            runCatching { function.isAccessible = true }
            val result = runBlocking(Dispatchers.Default) { function.callSuspendBy(params) }
            return render(function.returnType, result)
        }
        throw failure!!
    }

    private fun resolve(target: String): Pair<KClass<*>, Any> {
        apis.keys.firstOrNull { it.simpleName == target || it.qualifiedName == target }?.let { return it to api(it) }
        val serviceClass = application.findServiceClass(target, loader) ?: findLightService(target)
            ?: error("Unknown target $target: no remote API or application service of that name")
        val instance = application.getService(serviceClass) ?: error("$target is not an application service")
        return serviceClass.kotlin to instance
    }

    /** A light `@Service` class named [name], looked up next to plugin.xml on the class path. */
    private fun findLightService(name: String): Class<*>? {
        val candidates = if ('.' in name) listOf(name) else classNamesBeside(plugin.url).filter { it.substringAfterLast('.') == name }
        return candidates.firstNotNullOfOrNull { runCatching { Class.forName(it, false, loader) }.getOrNull() }
            ?.takeIf { it.isAnnotationPresent(Service::class.java) }
    }

    private fun classNamesBeside(pluginXml: java.net.URL): List<String> =
        when (pluginXml.protocol) {
            "file" -> {
                val root = Path.of(pluginXml.toURI()).parent.parent
                Files.walk(root).use { paths ->
                    paths.filter { it.name.endsWith(".class") }.map { root.relativize(it).joinToString(".").removeSuffix(".class") }.toList()
                }
            }
            "jar" -> (pluginXml.openConnection() as JarURLConnection).jarFile.use { jar ->
                jar.entries().toList().map { it.name }.filter { it.endsWith(".class") }.map { it.removeSuffix(".class").replace('/', '.') }
            }
            else -> emptyList()
        }

    private fun render(type: KType, value: Any?): Outcome {
        if (type.classifier == Unit::class) return Outcome("null")
        val classifier = type.classifier as? KClass<*>
        if (value is Flow<*> && classifier != null && classifier.isSubclassOf(Flow::class)) {
            val itemType = type.arguments.firstOrNull()?.type
            val n = nextStream.incrementAndGet()
            val job = scope.launch(start = CoroutineStart.LAZY) {
                try {
                    value.collect { emit("""{"stream":$n,"item":${encode(itemType, it)}}""") }
                    emit("""{"stream":$n,"end":true}""")
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    emit(buildJsonObject { put("stream", n); put("error", describe(e)) }.toString())
                } finally {
                    streams.remove(n)
                }
            }
            streams[n] = job
            return Outcome("""{"stream":$n}""", job)
        }
        return Outcome(encode(type, value))
    }

    private fun encode(type: KType?, value: Any?): String {
        if (value == null) return "null"
        if (type != null) {
            try {
                return json.encodeToString(serializer(type), value)
            } catch (_: Exception) {
            }
        }
        return JsonPrimitive(value.toString()).toString()
    }

    private fun instantiate(className: String): Any =
        Class.forName(className, true, loader).getDeclaredConstructor().also { it.isAccessible = true }.newInstance()

    private fun <T : Any> forEachListener(topic: Class<T>, block: (T) -> Unit) {
        for ((name, listenerTopic) in plugin.applicationListeners) {
            if (listenerTopic != topic.name) continue
            reporting("listener $name") { block(topic.cast(instantiate(name))) }
        }
    }

    private inline fun outcome(block: () -> Outcome): Outcome =
        try {
            block()
        } catch (e: Throwable) {
            Outcome(errorLine(null, e))
        }

    private inline fun reporting(what: String, block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            emit(errorLine(what, e))
        }
    }

    internal fun emit(line: String) {
        synchronized(output) { output(line) }
    }

    companion object {
        private val json = Json { encodeDefaults = true }

        /**
         * Boots a host for [projectDir] from the `META-INF/plugin.xml` that [loader] finds: its services,
         * remote API providers and listeners are registered and its startup activities have run.
         * Effects and stream items go to [output], one line each.
         */
        @JvmStatic
        @JvmOverloads
        fun start(projectDir: Path, output: (String) -> Unit = ::printLine, loader: ClassLoader = Host::class.java.classLoader): Host {
            val dir = projectDir.toAbsolutePath().normalize()
            require(Files.isDirectory(dir)) { "Not a directory: $dir" }
            val host = Host(dir, output, loader)
            ApplicationManager.setApplication(host.application)
            host.boot()
            return host
        }

        /** `Host [projectDir]` (default: the current directory); commands on standard input. */
        @JvmStatic
        fun main(args: Array<String>) {
            val host = start(Path.of(args.firstOrNull() ?: "."))
            val input = System.`in`.bufferedReader()
            while (!host.closed) {
                val line = input.readLine() ?: break
                host.execute(line)
            }
            host.quit()
            exitProcess(0)
        }

        internal fun errorLine(what: String?, e: Throwable): String =
            buildJsonObject { put("error", listOfNotNull(what, describe(e)).joinToString(": ")) }.toString()

        private fun describe(e: Throwable): String {
            var cause = e
            while ((cause is InvocationTargetException || cause is UndeclaredThrowableException) && cause.cause != null) {
                cause = cause.cause!!
            }
            return cause.message?.let { "${cause::class.java.simpleName}: $it" } ?: cause::class.java.name
        }
    }
}

private val stdout = Any()

internal fun printLine(line: String) {
    synchronized(stdout) {
        println(line)
        System.out.flush()
    }
}

/** Prints what a stand-in did (opened an editor, revealed a folder) to the running host's output. */
internal fun emitEffect(kind: String, vararg fields: Pair<String, Any?>) {
    val line = buildJsonObject {
        put("effect", kind)
        for ((key, value) in fields) {
            when (value) {
                null -> put(key, kotlinx.serialization.json.JsonNull)
                is Number -> put(key, value)
                is Boolean -> put(key, value)
                else -> put(key, value.toString())
            }
        }
    }.toString()
    val host = (ApplicationManager.getApplication() as? HostApplication)?.host
    if (host != null) host.emit(line) else printLine(line)
}

/** The JSON values of a command's argument text, one after another, separated by white space. */
internal fun jsonValues(text: String): List<JsonElement> {
    val values = mutableListOf<JsonElement>()
    var i = 0
    while (true) {
        while (i < text.length && text[i].isWhitespace()) i++
        if (i >= text.length) return values
        val start = i
        when (text[i]) {
            '"' -> i = endOfString(text, i)
            '{', '[' -> {
                var depth = 0
                while (i < text.length) {
                    when (text[i]) {
                        '"' -> { i = endOfString(text, i); continue }
                        '{', '[' -> depth++
                        '}', ']' -> depth--
                    }
                    i++
                    if (depth == 0) break
                }
            }
            else -> while (i < text.length && !text[i].isWhitespace()) i++
        }
        values += Json.parseToJsonElement(text.substring(start, i))
    }
}

private fun endOfString(text: String, quote: Int): Int {
    var i = quote + 1
    while (i < text.length) {
        when (text[i]) {
            '\\' -> i++
            '"' -> return i + 1
        }
        i++
    }
    throw IllegalArgumentException("Unterminated string in: $text")
}

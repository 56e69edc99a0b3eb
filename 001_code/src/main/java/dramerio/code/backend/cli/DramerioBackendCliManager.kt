package dramerio.code.backend.cli

import com.sun.jna.Memory
import com.sun.jna.Native
import com.sun.jna.Pointer
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.future.asDeferred
import kotlinx.coroutines.future.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import dramerio.code.log.DramerioLog

/**
 * Installs and runs the engine. The engine comes from a launcher file named by the
 * `dramerio.cli.source` system property or the `DRAMERIO_CLI_SOURCE` environment variable; it is
 * copied into `<home>/<version>/` (home from `dramerio.cli.home` / `DRAMERIO_CLI_HOME`, by default
 * `~/.dramerio/cli`), where the version is taken from the launcher's content, so a changed launcher
 * is installed anew and an unchanged one only once. Settings are read at each start, so a
 * corrected setting takes effect on the next retry.
 *
 * The installed copy is started as `<copy> serve --port 0` and reports its port on stdout as
 * `listening on http://127.0.0.1:<port>`.
 */
class DramerioBackendCliManager() : CliServer {
    private val log = DramerioLog.create(DramerioBackendCliManager::class.java)
    private val lock = Any()

    @Volatile
    private var process: Process? = null

    /** Set at exit: a start still under way then spawns no engine, so closing the IDE leaves none behind. */
    private var closed = false

    /**
     * Windows job object with kill-on-close. It is never closed: the system closes it when the IDE
     * ends, and the engine ends with it.
     */
    private var job: Pointer? = null

    override suspend fun start(onDownload: (CliDownload) -> Unit): CliProcess = withContext(Dispatchers.IO) {
        halt(graceful = true)
        spawn(install(onDownload))
    }

    override suspend fun stop() = withContext(Dispatchers.IO) {
        halt(graceful = true)
    }

    override suspend fun reinstall(onDownload: (CliDownload) -> Unit) = withContext(Dispatchers.IO) {
        halt(graceful = true)
        val installed = home().resolve(version(source()))
        log.info("Removing the installed engine at $installed")
        installed.toFile().deleteRecursively()
        install(onDownload)
        Unit
    }

    override fun dispose() {
        halt(graceful = true)
    }

    override fun closeForShutdown() {
        synchronized(lock) { closed = true }
        halt(graceful = false)
    }

    private fun setting(property: String, env: String): String? =
        System.getProperty(property)?.takeIf { it.isNotBlank() } ?: System.getenv(env)?.takeIf { it.isNotBlank() }

    private fun source(): Path {
        val value = setting(SOURCE_PROPERTY, SOURCE_ENV)
            ?: throw IllegalStateException(
                "Engine source is not set: set $SOURCE_PROPERTY (system property) or $SOURCE_ENV (environment) to the engine launcher",
            )
        val path = Paths.get(value)
        if (!Files.exists(path)) {
            throw IllegalStateException("Engine source does not exist: $path (from $SOURCE_PROPERTY / $SOURCE_ENV)")
        }
        return path
    }

    private fun home(): Path =
        setting(HOME_PROPERTY, HOME_ENV)?.let { Paths.get(it) }
            ?: Paths.get(System.getProperty("user.home"), ".dramerio", "cli")

    /** The first 12 hex digits of the launcher's SHA-256. */
    private fun version(source: Path): String {
        val digest = MessageDigest.getInstance("SHA-256")
        Files.newInputStream(source).use { input ->
            val buffer = ByteArray(BUFFER_SIZE)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }.take(12)
    }

    private fun platform(): String {
        val name = System.getProperty("os.name").lowercase()
        val os = when {
            name.startsWith("windows") -> "windows"
            name.startsWith("mac") -> "darwin"
            else -> name.replace(' ', '-')
        }
        val arch = when (val a = System.getProperty("os.arch").lowercase()) {
            "amd64", "x86_64" -> "x64"
            "aarch64" -> "arm64"
            else -> a
        }
        return "$os-$arch"
    }

    /**
     * Copies the launcher into its version folder unless it is there already. The copy goes to a
     * temporary file first, so an interrupted copy never counts as installed.
     */
    private fun install(onDownload: (CliDownload) -> Unit): Path {
        val source = source()
        val version = version(source)
        val platform = platform()
        val target = home().resolve(version).resolve(source.fileName.toString())
        if (Files.isRegularFile(target)) return target

        log.info("Installing engine $version ($platform) from $source into ${target.parent}")
        Files.createDirectories(target.parent)
        val partial = Files.createTempFile(target.parent, source.fileName.toString(), ".part")
        try {
            val total = Files.size(source)
            var copied = 0L
            var reported = -1
            fun report() {
                val percent = if (total == 0L) 100 else (copied * 100 / total).toInt()
                if (percent == reported) return
                reported = percent
                onDownload(CliDownload(percent, version, platform))
            }
            report()
            Files.newInputStream(source).use { input ->
                Files.newOutputStream(partial).use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        copied += n
                        report()
                    }
                }
            }
            partial.toFile().setExecutable(true)
            Files.move(partial, target, StandardCopyOption.ATOMIC_MOVE)
        } finally {
            Files.deleteIfExists(partial)
        }
        return target
    }

    private suspend fun spawn(binary: Path): CliProcess {
        log.info("Starting engine: $binary serve --port 0")
        // Spawned under the lock, so an exit either finds the process recorded or stops the spawn.
        val started = synchronized(lock) {
            if (closed) throw CancellationException("The IDE is closing; the engine is not started")
            ProcessBuilder(binary.toString(), "serve", "--port", "0")
                .directory(binary.parent.toFile())
                .start()
                .also { process = it }
        }
        if (isWindows()) tieToJob(started)

        val tail = ArrayDeque<String>()
        thread(isDaemon = true, name = "dramerio-cli-stderr") {
            readLines(started.errorStream.bufferedReader()) { line ->
                log.debug { "engine stderr: $line" }
                synchronized(tail) {
                    tail.addLast(line)
                    if (tail.size > TAIL_LINES) tail.removeFirst()
                }
            }
        }
        val stderr = { synchronized(tail) { tail.joinToString("\n").ifEmpty { null } } }

        val port = CompletableFuture<Int>()
        thread(isDaemon = true, name = "dramerio-cli-stdout") {
            // Read to the end even after the port line, so the engine never blocks on a full pipe.
            readLines(started.inputStream.bufferedReader()) { line ->
                log.debug { "engine: $line" }
                if (!port.isDone) LISTENING.find(line)?.let { port.complete(it.groupValues[1].toInt()) }
            }
            if (!port.isDone) {
                port.completeExceptionally(
                    IllegalStateException("Engine exited with code ${started.waitFor()} before it reported its port"),
                )
            }
        }

        val reported = try {
            withTimeout(START_TIMEOUT_MS) { port.await() }
        } catch (e: TimeoutCancellationException) {
            halt(graceful = false)
            throw IllegalStateException("Engine did not report its port within ${START_TIMEOUT_MS / 1000} s")
        } catch (e: CancellationException) {
            // A start given up while the engine comes up (unload or exit) leaves no engine behind.
            halt(graceful = false)
            throw e
        } catch (e: IllegalStateException) {
            stderr()?.let { log.warn("Engine stderr:\n$it") }
            synchronized(lock) { if (process === started) process = null }
            throw e
        }
        log.info("Engine started pid=${started.pid()} port=$reported")
        val exit = started.onExit().thenApply { it.exitValue() }.asDeferred()
        return CliProcess(reported, exit, stderr)
    }

    private fun readLines(reader: java.io.BufferedReader, onLine: (String) -> Unit) {
        try {
            reader.use { r ->
                while (true) onLine(r.readLine() ?: break)
            }
        } catch (_: IOException) {
            // The stream closes when the process is destroyed.
        }
    }

    /**
     * Ends the engine and the processes it started (a launcher script may run the engine as its
     * child). Graceful: ask, wait up to [STOP_GRACE_MS], then force what is left.
     */
    private fun halt(graceful: Boolean) {
        val running = synchronized(lock) { process.also { process = null } } ?: return
        // Taken before the launcher ends: its children can no longer be found once it is gone.
        val tree = running.descendants().toList() + running.toHandle()
        if (graceful) {
            log.info("Stopping engine pid=${running.pid()}")
            tree.forEach { it.destroy() }
            val deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(STOP_GRACE_MS)
            for (handle in tree) {
                val left = deadline - System.nanoTime()
                if (left <= 0) break
                try {
                    handle.onExit().get(left, TimeUnit.NANOSECONDS)
                } catch (_: TimeoutException) {
                    break
                }
            }
        } else {
            log.info("Killing engine pid=${running.pid()}")
        }
        val alive = tree.filter { it.isAlive }
        if (graceful && alive.isNotEmpty()) log.warn("Engine did not stop within ${STOP_GRACE_MS} ms; forcing it")
        alive.forEach { it.destroyForcibly() }
    }

    private fun isWindows(): Boolean = System.getProperty("os.name").startsWith("Windows")

    /** Puts the engine in the kill-on-close job object, so it cannot outlive the IDE on Windows. */
    private fun tieToJob(started: Process) {
        try {
            val kernel = Native.load("kernel32", Kernel32Job::class.java)
            val current = job ?: kernel.CreateJobObjectW(null, null)?.also { created ->
                // JOBOBJECT_EXTENDED_LIMIT_INFORMATION (144 bytes on 64-bit); LimitFlags sits at offset 16.
                val info = Memory(JOB_INFO_SIZE.toLong())
                info.clear()
                info.setInt(16, JOB_OBJECT_LIMIT_KILL_ON_JOB_CLOSE)
                kernel.SetInformationJobObject(created, JOB_OBJECT_EXTENDED_LIMIT_INFORMATION, info, JOB_INFO_SIZE)
                job = created
            } ?: return
            val handle = kernel.OpenProcess(PROCESS_SET_QUOTA or PROCESS_TERMINATE, false, started.pid().toInt()) ?: return
            try {
                if (!kernel.AssignProcessToJobObject(current, handle)) log.warn("Engine was not assigned to the job object")
            } finally {
                kernel.CloseHandle(handle)
            }
        } catch (e: Exception) {
            log.warn("Engine could not be tied to a job object", e)
        } catch (e: LinkageError) {
            log.warn("Engine could not be tied to a job object", e)
        }
    }

    private companion object {
        const val SOURCE_PROPERTY = "dramerio.cli.source"
        const val SOURCE_ENV = "DRAMERIO_CLI_SOURCE"
        const val HOME_PROPERTY = "dramerio.cli.home"
        const val HOME_ENV = "DRAMERIO_CLI_HOME"
        const val BUFFER_SIZE = 64 * 1024
        const val TAIL_LINES = 20
        const val START_TIMEOUT_MS = 60_000L
        const val STOP_GRACE_MS = 5_000L
        const val JOB_INFO_SIZE = 144
        const val JOB_OBJECT_EXTENDED_LIMIT_INFORMATION = 9
        const val JOB_OBJECT_LIMIT_KILL_ON_JOB_CLOSE = 0x2000
        const val PROCESS_SET_QUOTA = 0x0100
        const val PROCESS_TERMINATE = 0x0001
        val LISTENING = Regex("""listening on http://127\.0\.0\.1:(\d+)""")
    }
}

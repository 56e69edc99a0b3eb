package dramerio.code.backend.rpc

import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import dramerio.code.backend.app.DramerioAppState
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.rpc.DramerioWorktreeRpcApi
import dramerio.code.stubs.host.Host

/**
 * A project of its own for a test: `main` with one commit, pushed to a local bare `origin`, and the
 * plug-in booted on it in the host runner. gh is the stand-in under stubs/ unless a test says otherwise.
 */
class GitFixture : AutoCloseable {
    val temp: Path = Files.createTempDirectory("dramerio-wt").toRealPath()
    val origin: Path = temp.resolve("origin.git")
    val main: Path = Files.createDirectories(temp.resolve("project"))
    val dir: String = main.toString()
    val output = mutableListOf<String>()
    private var booted: Host? = null

    init {
        git(temp, "init", "-q", "--bare", "-b", "main", origin.toString())
        git(main, "init", "-q", "-b", "main")
        git(main, "config", "user.name", "Test")
        git(main, "config", "user.email", "test@example.com")
        git(main, "config", "commit.gpgsign", "false")
        write("f.txt", "one\ntwo\nthree\n")
        commit("init")
        git(main, "remote", "add", "origin", origin.toString())
        git(main, "push", "-q", "-u", "origin", "main")
        System.setProperty("dramerio.gh", GH)
    }

    /** The host booted on the project, which serves the plug-in as the IDE would. */
    val host: Host by lazy { Host.start(main, { synchronized(output) { output += it } }).also { booted = it } }

    /** The remote API as the front end reaches it. */
    val api: DramerioWorktreeRpcApi by lazy { host.api() }

    /** Starts the app (and with it the engine stand-in) and waits until it is ready. */
    fun ready() = runBlocking {
        val app = host.service<DramerioBackendAppService>()
        app.loadBootstrap()
        withTimeout(60_000) { app.appState.first { it is DramerioAppState.Ready } }
    }

    fun write(path: String, text: String, root: Path = main): Path =
        root.resolve(path).also { Files.createDirectories(it.parent); Files.writeString(it, text) }

    fun commit(message: String, root: Path = main) {
        git(root, "add", "-A")
        git(root, "commit", "-q", "-m", message)
    }

    fun <T> call(block: suspend DramerioWorktreeRpcApi.() -> T): T = runBlocking { api.block() }

    override fun close() {
        booted?.quit()
        temp.toFile().deleteRecursively()
    }

    companion object {
        /** The gh stand-in of this build. */
        val GH: String = Path.of("../stubs/gh/gh").toAbsolutePath().normalize().toString()

        fun git(dir: Path, vararg args: String): String {
            val process = ProcessBuilder(listOf("git") + args).directory(dir.toFile()).redirectErrorStream(true)
                .also { it.environment()["GIT_CONFIG_GLOBAL"] = "/dev/null"; it.environment()["GIT_CONFIG_NOSYSTEM"] = "1" }
                .start()
            val out = process.inputStream.readBytes().decodeToString()
            check(process.waitFor(60, TimeUnit.SECONDS) && process.exitValue() == 0) { "git ${args.joinToString(" ")}: $out" }
            return out
        }
    }
}

package dramerio.code.backend.diff

import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.nio.file.Path
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import dramerio.code.backend.rpc.CmdOut

/** The exit a [CmdOut] carries when the program could not be started or did not finish in time. */
internal const val NOT_RUN = -1

/**
 * Runs `git` from PATH in [dir] and waits at most [timeoutMs]. Blocking.
 *
 * `LC_ALL=C` keeps git's messages in English, because callers read them (apply conflicts, fetch
 * refusals); prompts are off and stdin is closed so a credential prompt can never hang a call.
 * [out] decodes stdout ([RAW] keeps path bytes). Never throws for a failed run: a timeout gives
 * exit [NOT_RUN] with `timeout = true`, a program that cannot start gives exit [NOT_RUN] and the
 * reason in stderr, so `ok` is false in both cases.
 */
fun runGitCommand(
    dir: Path,
    args: List<String>,
    timeoutMs: Long = 60_000,
    env: Map<String, String> = emptyMap(),
    out: Charset = Charsets.UTF_8,
): CmdOut = runCommand(listOf("git") + args, dir, timeoutMs, env + ("GIT_TERMINAL_PROMPT" to "0"), out)

/** Runs [command] in [dir] under the contract of [runGitCommand]. */
internal fun runCommand(
    command: List<String>,
    dir: Path,
    timeoutMs: Long,
    env: Map<String, String> = emptyMap(),
    out: Charset = Charsets.UTF_8,
): CmdOut {
    val process = try {
        ProcessBuilder(command).directory(dir.toFile()).also {
            it.environment().putAll(env)
            it.environment()["LC_ALL"] = "C"
        }.start()
    } catch (err: IOException) {
        return CmdOut(NOT_RUN, "", err.message ?: "cannot run ${command.first()}")
    }
    process.outputStream.close()
    // Both streams are drained at once, so a full stderr pipe cannot stall a large stdout.
    val stdout = drain(process.inputStream, out)
    val stderr = drain(process.errorStream, Charsets.UTF_8)
    if (!process.waitFor(timeoutMs, TimeUnit.MILLISECONDS)) {
        process.descendants().forEach { it.destroyForcibly() }
        process.destroyForcibly()
        return CmdOut(NOT_RUN, stdout.getNow(""), stderr.getNow(""), timeout = true)
    }
    return CmdOut(process.exitValue(), stdout.join(), stderr.join())
}

private fun drain(stream: InputStream, charset: Charset): CompletableFuture<String> =
    CompletableFuture.supplyAsync { stream.use { String(it.readBytes(), charset) } }

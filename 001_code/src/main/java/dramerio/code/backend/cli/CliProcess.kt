package dramerio.code.backend.cli

import kotlinx.coroutines.Deferred

/**
 * A started engine: the loopback [port] it reported, its [exit] code once it ends, and the last
 * lines it wrote to stderr, which explain an exit better than the code does.
 */
class CliProcess(
    val port: Int,
    val exit: Deferred<Int>,
    private val stderr: () -> String?,
) {
    fun stderrTail(): String? = stderr()
}

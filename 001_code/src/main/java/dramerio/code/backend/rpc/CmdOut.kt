/*
 * Holds a command's exit code, both output streams and a timeout flag.
 */
package dramerio.code.backend.rpc

public data class CmdOut(
    val exit: Int,
    val stdout: String,
    val stderr: String,
    val timeout: Boolean = false,
) {
    /**
     * Success depends only on a zero exit code, even when the timeout flag is set.
     */
    val ok: Boolean get() = exit == 0
}

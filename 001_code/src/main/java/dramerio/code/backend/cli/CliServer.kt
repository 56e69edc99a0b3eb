package dramerio.code.backend.cli

/**
 * The local engine process the back end talks to. The connection starts, stops and reinstalls it;
 * the app service ends it with [dispose] on plug-in unload and [closeForShutdown] at exit.
 */
interface CliServer {
    /**
     * Installs the engine when it is not installed yet, reporting each step to [onDownload], then
     * starts it on a loopback port. A process this server started earlier is stopped first.
     */
    suspend fun start(onDownload: (CliDownload) -> Unit): CliProcess

    /** Stops the running engine gracefully; does nothing when none runs. */
    suspend fun stop()

    /** Stops the engine, removes its installed copy and installs it again. */
    suspend fun reinstall(onDownload: (CliDownload) -> Unit)

    /** Graceful stop for plug-in unload: asks the engine to end, then forces it after a grace period. */
    fun dispose()

    /** Stop at application exit: ends the engine at once. */
    fun closeForShutdown()
}

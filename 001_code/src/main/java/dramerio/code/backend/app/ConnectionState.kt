package dramerio.code.backend.app

/**
 * State of the link to the engine process, as the connection service publishes it.
 */
sealed class ConnectionState {
    data object Disconnected : ConnectionState()

    data object Connecting : ConnectionState()

    /** The engine is being installed; the values come from the CLI manager's progress reports. */
    data class Downloading(val percent: Int, val version: String, val platform: String) : ConnectionState()

    /**
     * The engine answers on [port] and its event stream is open. [generation] counts connections,
     * so a new connection never equals an earlier one even on the same port: holders of a snapshot
     * tell a replaced connection by `!=`.
     */
    data class Connected(val port: Int, val generation: Long) : ConnectionState()

    /**
     * The engine could not be started or reached ([exited] false), or it ended after it was
     * connected ([exited] true). [details] holds what the engine wrote to stderr, when anything.
     * Not a data class: each error is a new state, so a retry that fails the same way still reaches
     * the app (a state flow drops a value equal to the current one).
     */
    class Error(val message: String, val details: String? = null, val exited: Boolean = false) : ConnectionState()
}

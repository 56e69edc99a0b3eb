package dramerio.code.backend.app

import dramerio.code.jetbrains.api.model.TrivatecodeRetentionRun200Response
import dramerio.code.jetbrains.api.model.TrivatecodeRetentionRunRequest

/**
 * Runs the engine's session cleanup. It reads the app's connection only when called, because it is
 * built while the app service itself is being constructed.
 */
class DramerioBackendRetentionManager(private val app: DramerioBackendAppService) {
    suspend fun run(force: Boolean): TrivatecodeRetentionRun200Response {
        val api = app.api ?: error("Not connected")
        return api.trivatecodeRetentionRun(request = TrivatecodeRetentionRunRequest(force))
    }
}

package dramerio.code.backend.app

import okhttp3.OkHttpClient
import dramerio.code.log.DramerioLog

/**
 * Holds the connection that model-state calls (`/config/model-state`) go through while the app is
 * loaded; the app service starts it with the other managers and stops it on reset.
 */
class DramerioBackendModelStateManager(private val log: DramerioLog) {
    @Volatile
    private var endpoint: Pair<OkHttpClient, Int>? = null

    fun start(http: OkHttpClient, port: Int) {
        endpoint = http to port
    }

    fun stop() {
        endpoint = null
    }
}

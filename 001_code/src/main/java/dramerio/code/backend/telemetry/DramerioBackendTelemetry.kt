/*
 * Application-level IntelliJ service whose suspend capture and setEnabled methods accept an
 * optional HTTP client, a port and event data.
 */
package dramerio.code.backend.telemetry

import com.intellij.openapi.components.Service
import okhttp3.OkHttpClient

/**
 * Currently all telemetry-related backend operations are no-ops.
 */
@Service(Service.Level.APP)
class DramerioBackendTelemetry {
    suspend fun capture(
        http: OkHttpClient?,
        port: Int,
        event: String,
        properties: Map<String, String>
    ) {}

    /**
     * Nothing is stored, so the enabled flag has no effect on later capture calls.
     */
    suspend fun setEnabled(http: OkHttpClient?, port: Int, enabled: Boolean) {}
}

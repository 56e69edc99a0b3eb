/*
 * Looks up the telemetry service and hands it the client, port and flag. Because Throwable is
 * caught, a missing service or any thrown error, including cancellation, is logged at info level
 * and never rethrown.
 */
package dramerio.code.backend.app

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.ApplicationManager

import okhttp3.OkHttpClient

import dramerio.code.backend.telemetry.DramerioBackendTelemetry

/**
 * Enables or disables backend telemetry; any failure is logged and skipped.
 */
internal suspend fun DramerioBackendAppService.sendTelemetry(http: OkHttpClient?, port: Int, enabled: Boolean) {
    try {
        val serviceClass = DramerioBackendTelemetry::class.java
        val tel = ApplicationManager.getApplication().getService(serviceClass)
            ?: throw RuntimeException(
                "Cannot find service ${serviceClass.name} (classloader=${serviceClass.classLoader}, client=${ClientId.currentOrNull})"
            )
        tel.setEnabled(http, port, enabled)
    } catch (e: Throwable) {
        log.info("Skipping telemetry setEnabled: ${e.message}")
    }
}

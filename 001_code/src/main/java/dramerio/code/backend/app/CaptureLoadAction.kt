/*
 * Coroutine action that sends one load telemetry event through the application-level
 * DramerioBackendTelemetry service, adding the time elapsed since start to the given properties.
 * Any failure, including a missing service, is logged at info level on the owner and swallowed.
 */
package dramerio.code.backend.app

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.ApplicationManager

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

import dramerio.code.backend.telemetry.DramerioBackendTelemetry

internal class CaptureLoadAction(
    private val http: OkHttpClient?,
    private val port: Int,
    private val event: String,
    private val props: Map<String, String>,
    private val start: Long,
    private val owner: DramerioBackendAppService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val serviceClass = DramerioBackendTelemetry::class.java
            val telemetry = ApplicationManager.getApplication().getService(serviceClass)
                ?: throw RuntimeException(
                    "Cannot find service ${serviceClass.name} (classloader=${serviceClass.classLoader}, client=${ClientId.currentOrNull})"
                )
            telemetry
                .capture(http, port, event, props + mapOf("durationMs" to (System.currentTimeMillis() - start).toString()))
        }.onFailure { e ->
            owner.log.info("Skipping backend load telemetry: ${e.message}")
        }
    }
}

/*
 * Coroutine action that sends one backend telemetry event through the application-level
 * DramerioBackendTelemetry service, passing on the given client, port, event name and properties.
 * Any failure, including a missing service, is logged at info level on the owner and swallowed, so
 * it does not reach the caller.
 */
package dramerio.code.backend.app

import com.intellij.codeWithMe.ClientId
import com.intellij.openapi.application.ApplicationManager

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

import dramerio.code.backend.telemetry.DramerioBackendTelemetry

internal class CaptureBackendAction(
    private val http: OkHttpClient?,
    private val port: Int,
    private val event: String,
    private val props: Map<String, String>,
    private val owner: DramerioBackendAppService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val serviceClass = DramerioBackendTelemetry::class.java
            // getService can return null; the elvis turns that into an exception naming the class,
            // its classloader and the current client id, which runCatching then logs.
            val telemetry = ApplicationManager.getApplication().getService(serviceClass)
                ?: throw RuntimeException(
                    "Cannot find service ${serviceClass.name} (classloader=${serviceClass.classLoader}, client=${ClientId.currentOrNull})"
                )
            telemetry
                .capture(http, port, event, props)
        }.onFailure { e ->
            owner.log.info("Skipping backend telemetry: ${e.message}")
        }
    }
}

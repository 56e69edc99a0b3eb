/*
 * Executes the global config request and returns its body text, suspending until it finishes and
 * cancelling the OkHttp call on coroutine cancellation; no dispatcher switch is made, so execute
 * blocks the caller's thread.
 */
package dramerio.code.backend.app

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request

private suspend fun fetchConfigBody(
    http: OkHttpClient,
    request: Request,
    service: DramerioBackendAppService,
): String =
    suspendCancellableCoroutine { cont ->
        val call = http.newCall(request)
        cont.invokeOnCancellation { call.cancel() }
        try {
            val bodyString =
                call.execute().use { response ->
                    val raw = response.body?.string() ?: ""
                    if (!response.isSuccessful) {
                        service.log.warn(
                            "Global config fetch failed: HTTP ${response.code} ${response.message} $raw",
                        )
                        // The thrown message leaves out the body.
                        error("Global config fetch failed: HTTP ${response.code} ${response.message}")
                    }
                    raw
                }
            if (cont.isActive) {
                cont.resumeWith(Result.success(bodyString))
            }
        } catch (e: Exception) {
            if (cont.isActive) {
                cont.resumeWith(Result.failure(e))
            }
        }
    }

/*
 * Runs a prepared OkHttp request on the IO dispatcher and returns its body text, bridging the
 * blocking execute call into a cancellable suspension; non-success statuses and transport errors
 * resume the caller with the exception.
 */
package dramerio.code.backend.app

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

private suspend fun fetchCapabilitiesBody(
    http: OkHttpClient,
    request: Request,
): String =
    withContext(Dispatchers.IO) {
        suspendCancellableCoroutine { cont ->
            val call = http.newCall(request)
            // Cancelling the coroutine cancels the call, which aborts the blocking execute.
            cont.invokeOnCancellation { call.cancel() }
            try {
                val bodyString =
                    call.execute().use { response ->
                        if (!response.isSuccessful) {
                            error("HTTP ${response.code} ${response.message}")
                        }
                        response.body?.string() ?: ""
                    }
                // Skips resuming if the coroutine was cancelled in the meantime.
                if (cont.isActive) {
                    cont.resumeWith(Result.success(bodyString))
                }
            } catch (e: Exception) {
                if (cont.isActive) {
                    cont.resumeWith(Result.failure(e))
                }
            }
        }
    }

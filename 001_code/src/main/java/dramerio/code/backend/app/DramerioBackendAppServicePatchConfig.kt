/*
 * Sends a config PATCH with a blocking call on the current thread. On a non-2xx response it logs
 * the status with the summary and throws with the trimmed response body, cut to 2000 characters.
 */
package dramerio.code.backend.app

import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun DramerioBackendAppService.patchGlobalConfig(http: OkHttpClient, req: Request, summary: String) {
    http.newCall(req).execute().use { resp ->
        if (!resp.isSuccessful) {
            log.warn("Global config patch failed: HTTP ${resp.code} ${resp.message} $summary")
            val body = resp.body?.string().orEmpty().trim().take(2000)
            val detail = if (body.isEmpty()) "" else ": $body"
            throw IllegalStateException("Global config patch failed: HTTP ${resp.code} ${resp.message}$detail")
        }
    }
}

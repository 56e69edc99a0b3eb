package dramerio.code.backend.migration

import dramerio.code.jetbrains.api.model.Auth
import dramerio.code.jetbrains.api.model.McpAddRequest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The engine writes a migration makes. Each call blocks and throws when the write fails. */
interface LegacyMigrationBackend {
    fun setAuth(providerId: String, auth: Auth)
    fun addMcp(request: McpAddRequest)
    fun patchConfig(patch: JsonObject)
}

/**
 * Writes through the engine's HTTP API at [base]: `PUT /auth/{providerID}`, `POST /mcp` and
 * `PATCH /global/config`.
 */
class LegacyMigrationHttpBackend(
    private val client: OkHttpClient,
    private val base: String,
) : LegacyMigrationBackend {
    /** Unset model fields stay out of the body, so the engine keeps its own defaults. */
    private val json = Json { encodeDefaults = false; explicitNulls = false }

    override fun setAuth(providerId: String, auth: Auth) =
        send("PUT", listOf("auth", providerId), json.encodeToString(Auth.serializer(), auth))

    override fun addMcp(request: McpAddRequest) =
        send("POST", listOf("mcp"), json.encodeToString(McpAddRequest.serializer(), request))

    override fun patchConfig(patch: JsonObject) = send("PATCH", listOf("global", "config"), patch.toString())

    private fun send(method: String, path: List<String>, body: String) {
        val url = base.toHttpUrl().newBuilder().apply { path.forEach(::addPathSegment) }.build()
        val request = Request.Builder().url(url).header("Accept", "application/json")
            .method(method, body.toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).execute().use { response ->
            if (response.isSuccessful) return
            val detail = response.body.string().trim().take(500)
            throw IllegalStateException(
                "$method ${url.encodedPath} failed: HTTP ${response.code}" + if (detail.isEmpty()) "" else ": $detail"
            )
        }
    }
}

/*
 * Every public operation hands one private execute its HTTP method, its path as separate segments,
 * a query map, an optional request text and the serializer of the expected answer. Bodies are
 * encoded with the shared Serializer.json before execute sees them, so execute only deals in
 * strings. execute builds the URL, sends the request through Call.await and then either decodes a
 * 2xx answer or wraps its status, message and text in an exception. Beyond baseUrl and the
 * OkHttpClient it is given, the class keeps no state, so calls do not depend on one another or on
 * their order.
 */
package dramerio.code.jetbrains.api.client

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import dramerio.code.jetbrains.api.infrastructure.ClientError
import dramerio.code.jetbrains.api.infrastructure.ClientException
import dramerio.code.jetbrains.api.infrastructure.Serializer
import dramerio.code.jetbrains.api.infrastructure.ServerError
import dramerio.code.jetbrains.api.infrastructure.ServerException
import dramerio.code.jetbrains.api.model.Agent
import dramerio.code.jetbrains.api.model.AgentBuilderSave200Response
import dramerio.code.jetbrains.api.model.AgentBuilderSaveRequest
import dramerio.code.jetbrains.api.model.AppSkills200ResponseInner
import dramerio.code.jetbrains.api.model.Command
import dramerio.code.jetbrains.api.model.ConfigProviders200Response
import dramerio.code.jetbrains.api.model.ConfigWarnings200ResponseInner
import dramerio.code.jetbrains.api.model.GlobalHealth200Response
import dramerio.code.jetbrains.api.model.Path
import dramerio.code.jetbrains.api.model.McpAuthStart200Response
import dramerio.code.jetbrains.api.model.ProviderAuthAuthorization
import dramerio.code.jetbrains.api.model.ProviderOauthAuthorizeRequest
import dramerio.code.jetbrains.api.model.ProviderOauthCallbackRequest
import dramerio.code.jetbrains.api.model.TrivatecodeRetentionRun200Response
import dramerio.code.jetbrains.api.model.TrivatecodeRetentionRunRequest

/**
 * Client of the engine's HTTP API at [baseUrl] (`http://127.0.0.1:<port>`). Each operation is one
 * request; `directory` goes as a query parameter. A 4xx answer throws [ClientException], any other
 * unsuccessful one [ServerException], both carrying the body. Calls are cancellable: cancelling
 * the coroutine cancels the request.
 */
class DefaultApi(val baseUrl: String, val client: OkHttpClient) {

    suspend fun globalHealth(): GlobalHealth200Response =
        execute("GET", listOf("global", "health"), serializer = GlobalHealth200Response.serializer())

    /**
     * providerId is added as a path segment, so it is percent-encoded and cannot split the path,
     * and a null directory leaves the query empty.
     */
    suspend fun providerOauthAuthorize(
        providerId: String,
        directory: String? = null,
        request: ProviderOauthAuthorizeRequest,
    ): ProviderAuthAuthorization = execute(
        "POST", listOf("provider", providerId, "oauth", "authorize"), mapOf("directory" to directory),
        body = Serializer.json.encodeToString(ProviderOauthAuthorizeRequest.serializer(), request),
        serializer = ProviderAuthAuthorization.serializer(),
    )

    suspend fun providerOauthCallback(
        providerId: String,
        directory: String? = null,
        request: ProviderOauthCallbackRequest,
    ): Boolean = execute(
        "POST", listOf("provider", providerId, "oauth", "callback"), mapOf("directory" to directory),
        body = Serializer.json.encodeToString(ProviderOauthCallbackRequest.serializer(), request),
        serializer = Boolean.serializer(),
    )

    /**
     * A DELETE with no body: requestBody stays null, which OkHttp allows for DELETE but not for
     * POST.
     */
    suspend fun authRemove(providerId: String): Boolean =
        execute("DELETE", listOf("auth", providerId), serializer = Boolean.serializer())

    suspend fun appAgents(directory: String? = null): List<Agent> =
        execute("GET", listOf("agent"), mapOf("directory" to directory), serializer = ListSerializer(Agent.serializer()))

    /**
     * OkHttp's Request.Builder.method throws for a POST with a null body, so body = "" is what
     * lets this POST carry no content: it sends an empty JSON-typed body instead.
     */
    suspend fun instanceReload(directory: String? = null): Boolean =
        execute("POST", listOf("instance", "reload"), mapOf("directory" to directory), body = "", serializer = Boolean.serializer())

    /**
     * directory and workspace are each dropped when null; with workspace null, only the directory
     * parameter is sent.
     */
    suspend fun agentBuilderSave(
        name: String,
        directory: String? = null,
        workspace: String? = null,
        request: AgentBuilderSaveRequest,
    ): AgentBuilderSave200Response = execute(
        "POST", listOf("agent-builder", name, "save"), mapOf("directory" to directory, "workspace" to workspace),
        body = Serializer.json.encodeToString(AgentBuilderSaveRequest.serializer(), request),
        serializer = AgentBuilderSave200Response.serializer(),
    )

    suspend fun commandList(directory: String? = null): List<Command> =
        execute("GET", listOf("command"), mapOf("directory" to directory), serializer = ListSerializer(Command.serializer()))

    suspend fun configProviders(directory: String? = null): ConfigProviders200Response =
        execute("GET", listOf("config", "providers"), mapOf("directory" to directory), serializer = ConfigProviders200Response.serializer())

    suspend fun appSkills(directory: String? = null): List<AppSkills200ResponseInner> =
        execute("GET", listOf("skill"), mapOf("directory" to directory), serializer = ListSerializer(AppSkills200ResponseInner.serializer()))

    suspend fun configWarnings(directory: String? = null): List<ConfigWarnings200ResponseInner> =
        execute("GET", listOf("config", "warnings"), mapOf("directory" to directory), serializer = ListSerializer(ConfigWarnings200ResponseInner.serializer()))

    /** Paths under [directory] matching [query]; [type] is `file` or `directory`. */
    suspend fun findFiles(query: String, dirs: Boolean? = null, type: String? = null, limit: Int? = null, directory: String? = null): List<String> =
        execute(
            "GET", listOf("find", "file"),
            mapOf("query" to query, "dirs" to dirs?.toString(), "type" to type, "limit" to limit?.toString(), "directory" to directory),
            serializer = ListSerializer(String.serializer()),
        )

    suspend fun trivatecodeRetentionRun(
        directory: String? = null,
        request: TrivatecodeRetentionRunRequest,
    ): TrivatecodeRetentionRun200Response = execute(
        "POST", listOf("retention", "run"), mapOf("directory" to directory),
        body = Serializer.json.encodeToString(TrivatecodeRetentionRunRequest.serializer(), request),
        serializer = TrivatecodeRetentionRun200Response.serializer(),
    )

    suspend fun pathGet(directory: String? = null): Path =
        execute("GET", listOf("path"), mapOf("directory" to directory), serializer = Path.serializer())

    /** Each server's status as the engine sends it (`{"status": …, "error"?: …}`), read by hand: the model's variants do not merge. */
    suspend fun mcpStatus(directory: String? = null): Map<String, JsonObject> =
        execute("GET", listOf("mcp"), mapOf("directory" to directory), serializer = MapSerializer(String.serializer(), JsonObject.serializer()))

    /**
     * As in instanceReload, body = "" gives this POST the body OkHttp requires, and name is
     * encoded as one path segment.
     */
    suspend fun mcpAuthStart(name: String, directory: String? = null): McpAuthStart200Response =
        execute("POST", listOf("mcp", name, "auth"), mapOf("directory" to directory), body = "", serializer = McpAuthStart200Response.serializer())

    /**
     * The only method that touches the network. T is fixed by the serializer each caller passes,
     * so one code path serves every answer type.
     */
    private suspend fun <T> execute(
        method: String,
        path: List<String>,
        query: Map<String, String?> = emptyMap(),
        body: String? = null,
        serializer: KSerializer<T>,
    ): T {
        // baseUrl is parsed again on each call; one that is not a valid http or https URL makes
        // toHttpUrl throw IllegalArgumentException before any request goes out.
        val url = baseUrl.toHttpUrl().newBuilder().apply {
            // addPathSegment encodes each segment, so an id with a slash stays one segment.
            path.forEach { addPathSegment(it) }
            // A null value drops its key entirely, so findFiles with limit = null sends no limit
            // parameter rather than limit=null.
            query.forEach { (key, value) -> if (value != null) addQueryParameter(key, value) }
        }.build()
        // Only methods that pass a body get one, so GET and DELETE go out with none.
        val requestBody: RequestBody? = body?.toRequestBody(JSON)
        val call = client.newCall(
            Request.Builder().url(url).header("Accept", "application/json").method(method, requestBody).build(),
        )
        // Suspends until OkHttp answers; a network failure arrives here as an IOException and is
        // not turned into ClientException or ServerException.
        val answer = call.await()
        return when {
            // A body that does not fit the serializer throws kotlinx.serialization's
            // SerializationException from this line, not one of the client's own exceptions.
            answer.code in 200..299 -> Serializer.json.decodeFromString(serializer, answer.body)
            // A 404, for example, becomes a ClientException with statusCode 404 and the engine's
            // text in its ClientError; any code outside 200..499 falls to the else branch.
            answer.code in 400..499 -> throw ClientException(
                "Client error : ${answer.code} ${answer.message}",
                answer.code,
                ClientError<T>(answer.message, answer.body, answer.code),
            )
            else -> throw ServerException(
                "Server error : ${answer.code} ${answer.message}",
                answer.code,
                ServerError<T>(answer.message, answer.body, answer.code),
            )
        }
    }

    /**
     * Holds everything execute needs as plain values, so the OkHttp Response can be closed inside
     * the callback before the coroutine resumes.
     */
    private class Answer(val code: Int, val message: String, val body: String)

    /** Runs the call on OkHttp's dispatcher; the body is read there too, off the caller's thread. */
    private suspend fun Call.await(): Answer = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { cancel() }
        /**
         * enqueue runs the call asynchronously, so no thread is blocked while the request is in
         * flight; both callbacks run on OkHttp's threads.
         */
        enqueue(object : Callback {
            // Also reached after invokeOnCancellation has cancelled the call; resuming a
            // continuation that was already cancelled is ignored, so this does not throw.
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val answer = try {
                    // use closes the response even if reading fails, and string() reads the whole
                    // body into memory.
                    response.use { Answer(it.code, it.message, it.body.string()) }
                } catch (e: IOException) {
                    // Failing to read the body counts as the same IOException as a failed
                    // connection.
                    cont.resumeWithException(e)
                    // Without this return the code would fall through to cont.resume as well, and
                    // a continuation resumed twice throws IllegalStateException.
                    return
                }
                // Runs only after the response is closed, and it sits outside the try so it cannot
                // be reached after a failed read.
                cont.resume(answer)
            }
        })
    }

    private companion object {
        /**
         * Carries no charset; OkHttp's String.toRequestBody then writes the text as UTF-8 and adds
         * that charset to the Content-Type.
         */
        val JSON = "application/json".toMediaType()
    }
}

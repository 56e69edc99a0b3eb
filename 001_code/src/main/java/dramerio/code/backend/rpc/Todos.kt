package dramerio.code.backend.rpc

import okhttp3.Request
import dramerio.code.backend.cli.DramerioCliDataParser
import dramerio.code.jetbrains.api.client.DefaultApi
import dramerio.code.rpc.dto.TodoDto
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Reads the todo list of a session from the CLI server.
 * Returns null when the URL can't be built, the request fails or the response is unsuccessful.
 */
internal suspend fun DramerioSessionRpcApiImpl.loadTodos(
    api: DefaultApi,
    id: String,
    directory: String,
): List<TodoDto>? {
    return try {
        // Trimming all trailing slashes and adding one back avoids empty path segments before the
        // new segments are appended.
        val base = api.baseUrl.trimEnd('/') + "/"
        // addPathSegment encodes the id, so a slash in it stays inside one segment.
        val url = base.toHttpUrlOrNull()?.newBuilder()?.addPathSegment("session")?.addPathSegment(id)?.addPathSegment("todo")?.addQueryParameter("directory", directory)?.build() ?: return null
        api.client.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            if (!response.isSuccessful) return null
            DramerioCliDataParser.parseTodos(Json.parseToJsonElement(response.body?.string().orEmpty()))
        }
    } catch (error: Throwable) {
        // Catching Throwable also catches cancellation, so a cancelled call is logged and returns
        // null.
        log.info("todos read failed: ${error.message}")
        null
    }
}

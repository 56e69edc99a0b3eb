package dramerio.code.backend.rpc

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import dramerio.code.backend.app.EngineHttp
import dramerio.code.backend.app.EngineJson
import dramerio.code.jetbrains.api.client.DefaultApi
import dramerio.code.log.DramerioLog
import dramerio.code.rpc.dto.DiffFileDto

/**
 * The engine's own before and after text of [file] as changed in the session (up to [messageId]
 * when given). Null when the engine has no such file or lacks either side, so the caller rebuilds
 * them from disk; a failed call is logged and also gives null.
 */
internal fun loadAuthoritative(
    api: DefaultApi,
    sessionId: String,
    directory: String,
    file: DiffFileDto,
    messageId: String?,
    log: DramerioLog,
): DiffFileDto? = try {
    val match = sessionDiff(api, sessionId, directory, messageId).firstOrNull { it.file == file.file }
    val before = match?.before
    val after = match?.after
    if (before == null || after == null) null else file.copy(before = before, after = after)
} catch (error: Exception) {
    log.info("diffSides authoritative failed file=${file.file}: ${error.message}")
    null
}

/** The session's changed files as the engine reports them, up to [messageId] when given. */
internal fun sessionDiff(api: DefaultApi, id: String, directory: String, messageId: String?): List<DiffFileDto> =
    (EngineHttp(api.client, api.baseUrl.trimEnd('/')).call("GET", listOf("session", id, "diff"), mapOf("directory" to directory, "messageID" to messageId), what = "session diff") as JsonArray)
        .map { EngineJson.diff(it.jsonObject) }

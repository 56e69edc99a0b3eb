/*
 * Presents a session-hosting surface in which every operation either does nothing or reports that
 * cloud sessions are unavailable. Lifecycle calls (start, stop, close, retain, release) return
 * Unit with no side effects. Lookups answer false, null or empty lists, and session actions throw
 * UnsupportedOperationException through one shared helper. All constructor and method arguments
 * are ignored, so no call order is required.
 */
package dramerio.code.backend.app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.OkHttpClient
import dramerio.code.jetbrains.api.client.DefaultApi
import dramerio.code.log.DramerioLog
import dramerio.code.rpc.dto.DiffFileDto
import dramerio.code.rpc.dto.MessageWithPartsDto
import dramerio.code.rpc.dto.PermissionReplyDto
import dramerio.code.rpc.dto.PermissionRequestDto
import dramerio.code.rpc.dto.PromptDto
import dramerio.code.rpc.dto.QuestionReplyDto
import dramerio.code.rpc.dto.QuestionRequestDto
import dramerio.code.rpc.dto.SessionDto
import dramerio.code.rpc.dto.SessionStatusDto

internal class DramerioBackendHostedManager(
    @Suppress("UNUSED_PARAMETER") cs: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") log: DramerioLog,
) {
    /**
     * Starts as an empty map, and this class never emits into it, so collectors of this read-only
     * view see only that initial value.
     */
    val statuses: StateFlow<Map<String, SessionStatusDto>> = MutableStateFlow(emptyMap())

    /**
     * Takes the API client, HTTP client, port and chat manager but keeps none of them, so calling
     * it changes nothing and later session actions still throw.
     */
    fun start(
        @Suppress("UNUSED_PARAMETER") api: DefaultApi,
        @Suppress("UNUSED_PARAMETER") http: OkHttpClient,
        @Suppress("UNUSED_PARAMETER") port: Int,
        @Suppress("UNUSED_PARAMETER") chat: DramerioBackendChatManager,
    ) = Unit

    fun stop() = Unit

    fun close() = Unit

    /**
     * Answers false for every id, so a caller that branches on this result takes the non-hosted
     * path for any session.
     */
    fun isHosted(@Suppress("UNUSED_PARAMETER") id: String) = false

    /**
     * Returns null for every id, so no working directory is ever known.
     */
    fun directory(@Suppress("UNUSED_PARAMETER") id: String): String? = null

    /**
     * Throws with the message "Cloud sessions are not available: get" before any suspension, even
     * though the function is declared suspend.
     */
    suspend fun get(@Suppress("UNUSED_PARAMETER") id: String, @Suppress("UNUSED_PARAMETER") organizationID: String?): SessionDto = unsupported("get")

    suspend fun messages(@Suppress("UNUSED_PARAMETER") id: String, @Suppress("UNUSED_PARAMETER") organizationID: String?): List<MessageWithPartsDto> = unsupported("messages")

    suspend fun prompt(
        @Suppress("UNUSED_PARAMETER") id: String,
        @Suppress("UNUSED_PARAMETER") organizationID: String?,
        @Suppress("UNUSED_PARAMETER") prompt: PromptDto,
    ): Unit = unsupported("prompt")

    suspend fun command(
        @Suppress("UNUSED_PARAMETER") id: String,
        @Suppress("UNUSED_PARAMETER") organizationID: String?,
        @Suppress("UNUSED_PARAMETER") command: String,
        @Suppress("UNUSED_PARAMETER") arguments: String,
        @Suppress("UNUSED_PARAMETER") prompt: PromptDto,
    ): Unit = unsupported("command")

    suspend fun abort(@Suppress("UNUSED_PARAMETER") id: String, @Suppress("UNUSED_PARAMETER") organizationID: String?): Unit = unsupported("abort")

    suspend fun diff(@Suppress("UNUSED_PARAMETER") id: String, @Suppress("UNUSED_PARAMETER") organizationID: String?): List<DiffFileDto> = unsupported("diff")

    /**
     * Unlike the session actions, both pending queries return empty lists instead of throwing, so
     * polling them yields nothing rather than failing.
     */
    suspend fun pendingPermissions(
        @Suppress("UNUSED_PARAMETER") directory: String,
        @Suppress("UNUSED_PARAMETER") organizationID: String?,
    ): List<PermissionRequestDto> = emptyList()

    suspend fun pendingQuestions(
        @Suppress("UNUSED_PARAMETER") directory: String,
        @Suppress("UNUSED_PARAMETER") organizationID: String?,
    ): List<QuestionRequestDto> = emptyList()

    /**
     * Replying to or rejecting a request throws, and the pending queries never list a request that
     * could be answered here.
     */
    suspend fun replyPermission(
        @Suppress("UNUSED_PARAMETER") requestId: String,
        @Suppress("UNUSED_PARAMETER") directory: String,
        @Suppress("UNUSED_PARAMETER") organizationID: String?,
        @Suppress("UNUSED_PARAMETER") reply: PermissionReplyDto,
    ): Unit = unsupported("replyPermission")

    suspend fun replyQuestion(
        @Suppress("UNUSED_PARAMETER") requestId: String,
        @Suppress("UNUSED_PARAMETER") directory: String,
        @Suppress("UNUSED_PARAMETER") organizationID: String?,
        @Suppress("UNUSED_PARAMETER") answers: QuestionReplyDto,
    ): Unit = unsupported("replyQuestion")

    suspend fun rejectQuestion(
        @Suppress("UNUSED_PARAMETER") requestId: String,
        @Suppress("UNUSED_PARAMETER") directory: String,
        @Suppress("UNUSED_PARAMETER") organizationID: String?,
    ): Unit = unsupported("rejectQuestion")

    /**
     * retain and release keep no count, so unbalanced pairs of calls go unnoticed.
     */
    suspend fun retain(@Suppress("UNUSED_PARAMETER") id: String, @Suppress("UNUSED_PARAMETER") organizationID: String?) = Unit

    suspend fun release(@Suppress("UNUSED_PARAMETER") id: String) = Unit

    /**
     * Because the return type is Nothing, each unsupported member can declare any return type and
     * still use this as its body. op only names the member in the message, for example
     * unsupported("diff") throws "...: diff".
     */
    private fun unsupported(op: String): Nothing = throw UnsupportedOperationException("Cloud sessions are not available: $op")
}

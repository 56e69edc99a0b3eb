package dramerio.code.rpc

import fleet.rpc.RemoteApi
import fleet.rpc.Rpc
import kotlinx.coroutines.flow.Flow
import dramerio.code.rpc.dto.BackgroundJobDto
import dramerio.code.rpc.dto.ChatEventDto
import dramerio.code.rpc.dto.CloudSessionListDto
import dramerio.code.rpc.dto.DiffFileDto
import dramerio.code.rpc.dto.MessageWithPartsDto
import dramerio.code.rpc.dto.ModelSelectionDto
import dramerio.code.rpc.dto.PartDto
import dramerio.code.rpc.dto.PermissionAlwaysRulesDto
import dramerio.code.rpc.dto.PermissionReplyDto
import dramerio.code.rpc.dto.PermissionRequestDto
import dramerio.code.rpc.dto.PromptDto
import dramerio.code.rpc.dto.QuestionReplyDto
import dramerio.code.rpc.dto.QuestionRequestDto
import dramerio.code.rpc.dto.SessionActivityDto
import dramerio.code.rpc.dto.SessionBoardDto
import dramerio.code.rpc.dto.SessionChangeDto
import dramerio.code.rpc.dto.SessionDto
import dramerio.code.rpc.dto.SessionListDto
import dramerio.code.rpc.dto.SessionStatusDto
import dramerio.code.rpc.dto.TodoDto

/** Sessions and chat: what the front end calls for listing, prompting and following sessions. */
@Rpc
interface DramerioSessionRpcApi : RemoteApi<Unit> {
    suspend fun list(directory: String): SessionListDto
    /**
     * Unlike list, this caps the result at limit sessions.
     */
    suspend fun recent(directory: String, limit: Int): SessionListDto
    suspend fun create(directory: String): SessionDto
    /**
     * messageId is nullable, so a fork can be made with or without naming a message.
     */
    suspend fun fork(id: String, directory: String, messageId: String?): SessionDto
    suspend fun get(id: String, directory: String): SessionDto
    suspend fun delete(id: String, directory: String)
    suspend fun rename(id: String, directory: String, title: String): SessionDto
    suspend fun share(id: String, directory: String): SessionDto
    suspend fun unshare(id: String, directory: String): SessionDto
    /**
     * Listing is paged by cursor and limit; gitUrl is optional.
     */
    suspend fun cloudSessions(directory: String, cursor: String?, limit: Int, gitUrl: String?): CloudSessionListDto
    suspend fun importCloudSession(id: String, directory: String): SessionDto
    /**
     * Each emission is a whole map keyed by string, not a single change.
     */
    suspend fun statuses(): Flow<Map<String, SessionStatusDto>>
    suspend fun activity(): Flow<Map<String, SessionActivityDto>>
    suspend fun changes(): Flow<SessionChangeDto>
    suspend fun setDirectory(id: String, directory: String)
    /**
     * Takes a fallback string in place of a directory and returns a string.
     */
    suspend fun getDirectory(id: String, fallback: String): String
    suspend fun enhancePrompt(directory: String, text: String): String
    suspend fun prompt(id: String, directory: String, prompt: PromptDto)
    /**
     * The command's name and its arguments travel as separate strings, next to the prompt.
     */
    suspend fun command(id: String, directory: String, command: String, arguments: String, prompt: PromptDto)
    suspend fun abort(id: String, directory: String)
    suspend fun compact(id: String, directory: String, model: ModelSelectionDto)
    /**
     * Takes a message ID and an optional part ID; unrevert takes neither.
     */
    suspend fun revert(id: String, directory: String, messageID: String, partID: String?)
    suspend fun deleteMessage(id: String, directory: String, messageID: String): Boolean
    suspend fun unrevert(id: String, directory: String)
    suspend fun messages(id: String, directory: String): List<MessageWithPartsDto>
    suspend fun diff(id: String, directory: String): List<DiffFileDto>
    /**
     * Nullable, unlike messages and diff, which always return a list.
     */
    suspend fun todos(id: String, directory: String): List<TodoDto>?
    suspend fun diffSides(sessionId: String?, directory: String, file: DiffFileDto, messageId: String?): DiffFileDto?
    suspend fun attachmentPart(id: String, directory: String, messageId: String, partId: String, attachmentKey: String?): PartDto?
    suspend fun events(id: String, directory: String): Flow<ChatEventDto>
    /**
     * Permission and question replies are addressed by the request's ID, not by the session's.
     */
    suspend fun replyPermission(requestId: String, directory: String, reply: PermissionReplyDto)
    suspend fun savePermissionRules(requestId: String, directory: String, rules: PermissionAlwaysRulesDto)
    suspend fun replyQuestion(requestId: String, directory: String, answers: QuestionReplyDto)
    suspend fun rejectQuestion(requestId: String, directory: String)
    suspend fun pendingPermissions(directory: String): List<PermissionRequestDto>
    suspend fun pendingQuestions(directory: String): List<QuestionRequestDto>
    /**
     * before and limit are both nullable, for paging the board.
     */
    suspend fun sessionBoard(sessionID: String, directory: String, before: String?, limit: Int?): SessionBoardDto
    /**
     * Takes the board's revision as an Int and returns the board.
     */
    suspend fun resetSessionBoard(sessionID: String, directory: String, revision: Int): SessionBoardDto
    /**
     * Each emission is the full job list, not a single job.
     */
    suspend fun backgroundJobs(id: String, directory: String): Flow<List<BackgroundJobDto>>
    /**
     * Cancel and promote take a job ID and report the outcome as a Boolean.
     */
    suspend fun cancelBackgroundJob(id: String, directory: String): Boolean
    suspend fun promoteBackgroundJob(id: String, directory: String): Boolean
}

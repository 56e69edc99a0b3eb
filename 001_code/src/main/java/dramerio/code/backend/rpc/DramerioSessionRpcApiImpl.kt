/*
 * Routes the IDE's session RPC calls either to the hosted-session manager or to the local
 * workspace, session, chat and activity managers, all of which are looked up through the app
 * service on each access. The choice is made by asking the hosted manager about a session id, or
 * by checking `HostedIDs.isWorkspace` on a directory. Most operations first call
 * `app.requireReady`. Some reject hosted targets up front with `UnsupportedOperationException`.
 * `events` joins a live relay of chat events with a one-time replay of pending permission and
 * question requests. It orders the two so that the replay happens only after the upstream
 * subscription exists.
 */
package dramerio.code.backend.rpc

import com.intellij.openapi.components.service
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onSubscription
import dramerio.code.backend.app.ForkHandoff
import dramerio.code.backend.app.DramerioAppState
import dramerio.code.backend.app.DramerioBackendActivityManager
import dramerio.code.backend.app.DramerioBackendAppService
import dramerio.code.backend.app.DramerioBackendChatManager
import dramerio.code.backend.app.DramerioBackendHostedManager
import dramerio.code.backend.app.DramerioBackendSessionManager
import dramerio.code.backend.diff.DiffFullReconstruct
import dramerio.code.backend.workspace.DramerioBackendWorkspaceManager
import dramerio.code.log.ChatLogSummary
import dramerio.code.log.DramerioLog
import dramerio.code.rpc.DramerioSessionRpcApi
import dramerio.code.rpc.dto.BackgroundJobDto
import dramerio.code.rpc.dto.ChatEventDto
import dramerio.code.rpc.dto.CloudSessionListDto
import dramerio.code.rpc.dto.DiffFileDto
import dramerio.code.rpc.dto.HostedIDs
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

/**
 * `appOverride` replaces the IDE service lookup for `app`, and `source` replaces `chat.events` as
 * the upstream in `events`. When `source` is set, `events` also never treats a session as hosted.
 */
class DramerioSessionRpcApiImpl(
    private val appOverride: DramerioBackendAppService? = null,
    internal val log: DramerioLog = LOG,
    private val source: Flow<ChatEventDto>? = null,
) : DramerioSessionRpcApi {
    /**
     * Evaluated on every access rather than cached, so each manager getter below also resolves
     * through the current service.
     */
    private val app: DramerioBackendAppService
        get() = appOverride ?: service<DramerioBackendAppService>()

    private val workspaces: DramerioBackendWorkspaceManager
        get() = app.workspaces

    internal val sessions: DramerioBackendSessionManager
        get() = app.sessions

    internal val chat: DramerioBackendChatManager
        get() = app.chat

    private val activity: DramerioBackendActivityManager
        get() = app.activity

    internal val hosted: DramerioBackendHostedManager
        get() = app.hosted

    override suspend fun list(directory: String): SessionListDto = ready { workspaces[directory].sessions() }
    override suspend fun recent(directory: String, limit: Int): SessionListDto = ready { sessions.recent(directory, limit) }
    /**
     * Readiness is checked before the directory, so a not-ready app fails first even for a hosted
     * workspace directory; a hosted workspace then fails with "Hosted workspaces do not support
     * create".
     */
    override suspend fun create(directory: String): SessionDto {
        app.requireReady()
        requireLocalDir(directory, "create")
        log.info("create session: directory=$directory")
        return workspaces[directory].createSession().also { log.info("create session: id=${it.id}, directory=$directory") }
    }
    /**
     * The fork and the handoff record run one after the other on the IO dispatcher, so
     * `ForkHandoff.record` gets the id of the session that was just created. The log line shows
     * only whether a message id was passed, not the id itself.
     */
    override suspend fun fork(id: String, directory: String, messageId: String?): SessionDto {
        app.requireReady()
        requireLocal(id, "fork")
        log.info("${ChatLogSummary.sid(id)} kind=fork dir=${ChatLogSummary.dir(directory)} message=${messageId != null}")
        val session = withContext(Dispatchers.IO) { sessions.fork(id, directory, messageId) }
        withContext(Dispatchers.IO) { ForkHandoff.record(chat, session.id, directory) }
        return session
    }
    /**
     * Hosted ids are answered by the hosted manager with the current org. For local ids the stored
     * directory is looked up, with the caller's directory as the fallback, before the session is
     * read.
     */
    override suspend fun get(id: String, directory: String): SessionDto {
        app.requireReady()
        if (hosted.isHosted(id)) return hosted.get(id, organization())
        val dir = sessions.getDirectory(id, directory)
        return sessions[id, dir]
    }
    override suspend fun delete(id: String, directory: String) {
        app.requireReady()
        requireLocal(id, "delete")
        log.info("delete session: id=$id, directory=$directory")
        val dir = sessions.getDirectory(id, directory)
        workspaces[dir].deleteSession(id)
    }
    override suspend fun rename(id: String, directory: String, title: String): SessionDto {
        app.requireReady()
        requireLocal(id, "rename")
        val dir = sessions.getDirectory(id, directory)
        return sessions.rename(id, dir, title)
    }
    /**
     * `requireLocal` runs before `ready` here, so a hosted id throws
     * `UnsupportedOperationException` even when the app is not ready; `.let` only sequences the
     * two calls.
     */
    override suspend fun share(id: String, directory: String): SessionDto = requireLocal(id, "share")
        .let { ready { sessions.share(id, sessions.getDirectory(id, directory)) } }
    override suspend fun unshare(id: String, directory: String): SessionDto = requireLocal(id, "unshare")
        .let { ready { sessions.unshare(id, sessions.getDirectory(id, directory)) } }
    override suspend fun cloudSessions(directory: String, cursor: String?, limit: Int, gitUrl: String?): CloudSessionListDto =
        ready { sessions.cloudSessions(directory, cursor, limit, gitUrl) }
    override suspend fun importCloudSession(id: String, directory: String): SessionDto =
        ready { sessions.importCloudSession(id, directory) }
    /**
     * Has no readiness check. `combine` emits only after both flows have emitted once, then on
     * every later change. Hosted entries are put last, so they win on a shared key: local {a: X}
     * with hosted {a: Y} yields {a: Y}.
     */
    override suspend fun statuses(): Flow<Map<String, SessionStatusDto>> = combine(
        sessions.statuses,
        hosted.statuses,
    ) {
            local,
            hosted,
        ->
        buildMap {
            putAll(local)
            putAll(hosted)
        }
    }
    /**
     * Passed straight through from the activity manager, with no readiness check and no hosted
     * routing.
     */
    override suspend fun activity(): Flow<Map<String, SessionActivityDto>> = activity.activity
    override suspend fun changes(): Flow<SessionChangeDto> = sessions.changes

    // Hosted sessions keep no local directory, so only local ids are recorded.
    override suspend fun setDirectory(id: String, directory: String) {
        if (hosted.isHosted(id)) return
        sessions.setDirectory(id, directory)
    }

    // Hosted ids answer their own directory; a hosted workspace fallback is kept
    // as is; everything else resolves through the local session store.
    override suspend fun getDirectory(id: String, fallback: String): String {
        // A non-null hosted directory ends the lookup before the fallback is even examined.
        hosted.directory(id)?.let { return it }
        if (HostedIDs.isWorkspace(fallback)) return fallback
        return sessions.getDirectory(id, fallback)
    }

    /**
     * The directory is checked first, then readiness, as with the other `requireLocal…`/`ready`
     * pairs.
     */
    override suspend fun enhancePrompt(directory: String, text: String): String = requireLocalDir(directory, "enhancePrompt")
        .let { ready { chat.enhancePrompt(directory, text) } }
    /**
     * Logs only the part count, not the prompt content, before routing by session id.
     */
    override suspend fun prompt(id: String, directory: String, prompt: PromptDto) {
        app.requireReady()
        log.info("prompt RPC: session=$id, dir=$directory, parts=${prompt.parts.size}")
        if (hosted.isHosted(id)) hosted.prompt(id, organization(), prompt) else chat.prompt(id, directory, prompt)
    }
    override suspend fun command(
        id: String,
        directory: String,
        command: String,
        arguments: String,
        prompt: PromptDto,
    ) {
        app.requireReady()
        log.info("command RPC: session=$id, dir=$directory, command=$command, parts=${prompt.parts.size}")
        if (hosted.isHosted(id)) {
            hosted.command(id, organization(), command, arguments, prompt)
        } else {
            chat.command(id, directory, command, arguments, prompt)
        }
    }
    override suspend fun abort(id: String, directory: String) {
        app.requireReady()
        if (hosted.isHosted(id)) hosted.abort(id, organization()) else chat.abort(id, directory)
    }
    /**
     * Unlike `revert`, `deleteMessage` and `unrevert`, `compact` passes the caller's directory as
     * given instead of resolving it through `sessions.getDirectory`.
     */
    override suspend fun compact(id: String, directory: String, model: ModelSelectionDto) = requireLocal(id, "compact")
        .let { ready { chat.compact(id, directory, model) } }
    override suspend fun revert(id: String, directory: String, messageID: String, partID: String?) = requireLocal(id, "revert")
        .let { ready { chat.revert(id, sessions.getDirectory(id, directory), messageID, partID) } }
    override suspend fun deleteMessage(id: String, directory: String, messageID: String): Boolean = requireLocal(id, "deleteMessage")
        .let { ready { chat.deleteMessage(id, sessions.getDirectory(id, directory), messageID) } }
    override suspend fun unrevert(id: String, directory: String) = requireLocal(id, "unrevert")
        .let { ready { chat.unrevert(id, sessions.getDirectory(id, directory)) } }
    override suspend fun messages(id: String, directory: String): List<MessageWithPartsDto> {
        app.requireReady()
        return if (hosted.isHosted(id)) hosted.messages(id, organization()) else chat.messages(id, directory)
    }
    /**
     * Readiness is checked here, not inside `loadDiffs`.
     */
    override suspend fun diff(id: String, directory: String): List<DiffFileDto> = ready { loadDiffs(id, directory) }

    // A hosted session's changes come from the hosted manager, a local one's from the engine.
    private suspend fun loadDiffs(id: String, directory: String): List<DiffFileDto> {
        if (hosted.isHosted(id)) return hosted.diff(id, organization())
        val api = app.api ?: throw IllegalStateException("Dramerio CLI is not connected")
        return withContext(Dispatchers.IO) { sessionDiff(api, id, directory, null) }
    }
    /**
     * Has no readiness check. Null covers both hosted sessions and a disconnected engine.
     */
    override suspend fun todos(id: String, directory: String): List<TodoDto>? {
        if (hosted.isHosted(id)) return null
        val api = app.api ?: return null
        return withContext(Dispatchers.IO) { loadTodos(api, id, directory) }
    }
    /**
     * Steps, in order. Hosted ids or workspaces get the file back unchanged. A blank patch yields
     * null. With a session id, the engine's version is tried first. Otherwise the file on disk is
     * read as "after", and "before" is rebuilt from it and the patch. Null is returned when either
     * side can't be had.
     */
    override suspend fun diffSides(
        sessionId: String?,
        directory: String,
        file: DiffFileDto,
        messageId: String?,
    ): DiffFileDto? {
        if (HostedIDs.isSession(sessionId) || HostedIDs.isWorkspace(directory)) return file
        val patch = file.patch
        if (patch.isNullOrBlank()) return null
        log.info("diffSides start file=${file.file} session=${!sessionId.isNullOrBlank()} message=${!messageId.isNullOrBlank()} patch=${patch.length}")
        if (!sessionId.isNullOrBlank()) authoritative(sessionId, directory, file, messageId)?.also {
            log.info("diffSides authoritative file=${file.file} before=${it.before?.length ?: 0} after=${it.after?.length ?: 0}")
            return it
        }
        // Runs on IO because it reads the file from disk.
        return withContext(Dispatchers.IO) {
            val path = resolve(directory, file.file)
            // A read failure, such as a missing file or bad encoding, becomes null through
            // `runCatching`, so the fallback returns null instead of throwing.
            val after = path?.let { runCatching { Files.readString(it) }.getOrNull() }
            val before = after?.let { DiffFullReconstruct.before(it, patch) }
            log.info("diffSides fallback file=${file.file} path=${path ?: "<missing>"} after=${after?.length ?: 0} before=${before?.length ?: 0}")
            if (after == null || before == null) null else file.copy(before = before, after = after)
        }
    }

    /**
     * Finds the local file for a diff entry. It first tries the file under `directory`. If that
     * fails, and the `dramerio.dev.worktree.root` property is set, it tries ever shorter suffixes
     * of the path under that root. Example: "wt/x/src/A.kt" tries root/wt/x/src/A.kt, then
     * root/x/src/A.kt, root/src/A.kt, root/A.kt, and keeps the first regular file found.
     */
    private fun resolve(directory: String, file: String): Path? {
        val base = Path.of(directory)
        val direct = base.resolve(file).normalize().takeIf { within(base, it) && Files.isRegularFile(it) }
        if (direct != null) return direct
        val root = System.getProperty("dramerio.dev.worktree.root")?.takeIf { it.isNotBlank() }?.let(Path::of) ?: return null
        // Iterating a `Path` yields its name elements only. A leading root such as "/" is dropped,
        // so absolute entries are also tried relative to the worktree root.
        val parts = Path.of(file).map { it }
        return parts.indices.firstNotNullOfOrNull { i ->
            parts.drop(i).fold(root) { acc, part -> acc.resolve(part) }.normalize().takeIf { within(root, it) && Files.isRegularFile(it) }
        }
    }

    /**
     * Both sides are made absolute and normalized, so "../" escapes are rejected.
     * `Path.startsWith` compares whole name elements, so /a/bc is not within /a/b.
     */
    private fun within(base: Path, path: Path): Boolean =
        path.toAbsolutePath().normalize().startsWith(base.toAbsolutePath().normalize())

    /**
     * Returns null when the engine is not connected, which lets `diffSides` fall back to disk
     * reconstruction.
     */
    private suspend fun authoritative(
        sessionId: String,
        directory: String,
        file: DiffFileDto,
        messageId: String?,
    ): DiffFileDto? {
        val api = app.api ?: return null
        return withContext(Dispatchers.IO) { loadAuthoritative(api, sessionId, directory, file, messageId, log) }
    }
    /**
     * Hosted sessions get null before the readiness check, so they never reach the chat manager.
     */
    override suspend fun attachmentPart(
        id: String,
        directory: String,
        messageId: String,
        partId: String,
        attachmentKey: String?,
    ): PartDto? {
        if (hosted.isHosted(id)) return null
        return ready { chat.attachmentPart(id, directory, messageId, partId, attachmentKey) }
    }
    /**
     * Subscribes to live events, retains a hosted session for the subscriber's lifetime, replays
     * pending requests, and then stays open until the live relay ends.
     */
    override suspend fun events(id: String, directory: String): Flow<ChatEventDto> = channelFlow {
        log.info("${ChatLogSummary.sid(id)} kind=subscription route=rpc-events start=true dir=${ChatLogSummary.dir(directory)}")
        // This local `hosted` shadows the manager property, which is why the manager is reached
        // through `this@DramerioSessionRpcApiImpl` below.
        val hosted = source == null && hosted.isHosted(id)
        var retained = false
        try {
            // With a rendezvous channel, the upstream's start hook suspends until `gate.receive()`
            // takes the signal. The receive therefore returns only once the upstream is
            // collecting.
            val gate = Channel<Unit>(Channel.RENDEZVOUS)
            val upstream = source?.onStart { gate.send(Unit) }
                ?: chat.events.onSubscription { gate.send(Unit) }
            // Runs the relay as a child of the channelFlow scope, so cancelling the subscriber
            // also cancels the relay.
            val live = launch { relayLiveEvents(upstream, id, this@DramerioSessionRpcApiImpl) }
            // Wait until the upstream is subscribed before replaying pending prompts,
            // so nothing emitted in between is missed.
            gate.receive()
            if (hosted) {
                app.requireReady()
                this@DramerioSessionRpcApiImpl.hosted.retain(id, organization())
                // Set only after `retain` returns, so if readiness or retain fails, the `finally`
                // block does not release a hold that was never taken.
                retained = true
            }
            // The replay comes after the retain, so pending hosted requests are queried while the
            // session is held.
            replayPending(id, directory)
            live.join()
        } finally {
            if (retained) this@DramerioSessionRpcApiImpl.hosted.release(id)
        }
    }.onCompletion {
        val message = "${ChatLogSummary.sid(id)} kind=subscription route=rpc-events stop=true"
        if (it != null && it !is CancellationException) log.warn("$message failed message=${it.message}", it)
        else log.info("$message cancelled=${it != null}")
    }

    /**
     * Hosted replies are routed by directory, not by session id, and their activity entry is
     * always resolved. For local replies the entry is resolved only when `permissionPending`
     * returns exactly false; a null leaves it in place.
     */
    override suspend fun replyPermission(requestId: String, directory: String, reply: PermissionReplyDto) {
        app.requireReady()
        log.info("replyPermission: requestId=$requestId, reply=${reply.reply}")
        if (HostedIDs.isWorkspace(directory)) {
            hosted.replyPermission(requestId, directory, organization(), reply)
            activity.resolve(requestId)
            return
        }
        chat.replyPermission(requestId, directory, reply)
        if (chat.permissionPending(requestId, directory) == false) activity.resolve(requestId)
    }
    /**
     * For hosted workspaces this returns silently instead of throwing.
     */
    override suspend fun savePermissionRules(requestId: String, directory: String, rules: PermissionAlwaysRulesDto) {
        app.requireReady()
        if (HostedIDs.isWorkspace(directory)) return
        log.info("savePermissionRules: requestId=$requestId")
        chat.savePermissionRules(requestId, directory, rules)
    }
    /**
     * Uses the same resolve rule as `replyPermission`, checked through `questionPending`.
     */
    override suspend fun replyQuestion(requestId: String, directory: String, answers: QuestionReplyDto) {
        app.requireReady()
        log.info("replyQuestion: requestId=$requestId, answers=${answers.answers.size}")
        if (HostedIDs.isWorkspace(directory)) {
            hosted.replyQuestion(requestId, directory, organization(), answers)
            activity.resolve(requestId)
            return
        }
        chat.replyQuestion(requestId, directory, answers)
        if (chat.questionPending(requestId, directory) == false) activity.resolve(requestId)
    }
    /**
     * Treated like `replyQuestion`, except that no answers are sent.
     */
    override suspend fun rejectQuestion(requestId: String, directory: String) {
        app.requireReady()
        log.info("rejectQuestion: requestId=$requestId")
        if (HostedIDs.isWorkspace(directory)) {
            hosted.rejectQuestion(requestId, directory, organization())
            activity.resolve(requestId)
            return
        }
        chat.rejectQuestion(requestId, directory)
        if (chat.questionPending(requestId, directory) == false) activity.resolve(requestId)
    }

    /**
     * Also used by `replayPending`, so a not-ready app makes the replay fail, and that failure is
     * only logged.
     */
    override suspend fun pendingPermissions(directory: String): List<PermissionRequestDto> = ready {
        if (HostedIDs.isWorkspace(directory)) {
            hosted.pendingPermissions(directory, organization())
        } else {
            chat.pendingPermissions(directory)
        }
    }

    override suspend fun pendingQuestions(directory: String): List<QuestionRequestDto> = ready {
        if (HostedIDs.isWorkspace(directory)) {
            hosted.pendingQuestions(directory, organization())
        } else {
            chat.pendingQuestions(directory)
        }
    }

    /**
     * Delegates on the IO dispatcher to the top-level `sessionBoard` function, passing this
     * instance, after the hosted check and the readiness check.
     */
    override suspend fun sessionBoard(
        sessionID: String,
        directory: String,
        before: String?,
        limit: Int?,
    ): SessionBoardDto = requireLocal(sessionID, "sessionBoard")
        .let { ready { withContext(Dispatchers.IO) { sessionBoard(this@DramerioSessionRpcApiImpl, sessionID, directory, before, limit) } } }

    /**
     * Uses the same route as `sessionBoard`, with the board revision passed through.
     */
    override suspend fun resetSessionBoard(
        sessionID: String,
        directory: String,
        revision: Int,
    ): SessionBoardDto = requireLocal(sessionID, "resetSessionBoard")
        .let { ready { withContext(Dispatchers.IO) { resetSessionBoard(this@DramerioSessionRpcApiImpl, sessionID, directory, revision) } } }

    // Hosted sessions have no local background jobs, so they get an empty list.
    override suspend fun backgroundJobs(id: String, directory: String): Flow<List<BackgroundJobDto>> =
        if (hosted.isHosted(id)) flowOf(emptyList()) else sessions.backgroundJobs(id, directory)

    /**
     * Hosted ids throw before readiness is checked, and the job manager runs on the IO dispatcher.
     */
    override suspend fun cancelBackgroundJob(id: String, directory: String): Boolean = requireLocal(id, "cancelBackgroundJob")
        .let { ready { withContext(Dispatchers.IO) { sessions.cancelBackgroundJob(id, directory) } } }
    override suspend fun promoteBackgroundJob(id: String, directory: String): Boolean = requireLocal(id, "promoteBackgroundJob")
        .let { ready { withContext(Dispatchers.IO) { promoteBackgroundJobNow(id, directory) } } }

    /**
     * For example, a hosted id passed to fork throws "Hosted sessions do not support fork".
     */
    private fun requireLocal(id: String, op: String) {
        if (hosted.isHosted(id)) {
            throw UnsupportedOperationException("Hosted sessions do not support $op")
        }
    }

    private fun requireLocalDir(directory: String, op: String) {
        if (HostedIDs.isWorkspace(directory)) {
            throw UnsupportedOperationException("Hosted workspaces do not support $op")
        }
    }

    // Current org id for hosted routes; null until the app state is Ready.
    internal fun organization(): String? = (app.appState.value as? DramerioAppState.Ready)?.data?.profile?.currentOrgId

    /**
     * Checks readiness and then runs the block in the caller's context, without switching
     * dispatcher.
     */
    private suspend fun <T> ready(block: suspend () -> T): T {
        app.requireReady()
        return block()
    }

    // Re-sends this session's pending permission and question requests to a new
    // subscriber; failures other than cancellation are only logged.
    private suspend fun SendChannel<ChatEventDto>.replayPending(id: String, directory: String) {
        try {
            // The pending lists are per directory, so they are filtered down to this session's
            // requests.
            val permissions = pendingPermissions(directory).filter { it.sessionID == id }
            val questions = pendingQuestions(directory).filter { it.sessionID == id }
            // All permissions are sent before any questions.
            permissions.forEach { send(ChatEventDto.PermissionAsked(it.sessionID, it)) }
            questions.forEach { send(ChatEventDto.QuestionAsked(it.sessionID, it)) }
            if (permissions.isNotEmpty() || questions.isNotEmpty()) {
                log.info("${ChatLogSummary.sid(id)} route=rpc-events replay permissions=${permissions.size} questions=${questions.size}")
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            log.debug { "${ChatLogSummary.sid(id)} route=rpc-events replay skipped: ${error.message}" }
        }
    }

    /**
     * Formats one relayed event as "<sid> <tag>[ srcSid=<src>] <body>". Prompt events are logged
     * at info level; all other events go to the lazily built debug log.
     */
    internal fun logEvent(id: String, tag: String, event: ChatEventDto, srcSid: String?) {
        val suffix = srcSid?.let { " srcSid=$it" } ?: ""
        val entry = "${ChatLogSummary.sid(id)} $tag$suffix ${ChatLogSummary.eventBody(event)}"
        if (promptEvent(event)) {
            log.info(entry)
        } else {
            log.debug { entry }
        }
    }

    /**
     * The default logger, used when no `log` is passed to the constructor.
     */
    companion object {
        private val LOG = DramerioLog.create(DramerioSessionRpcApiImpl::class.java)
    }
}

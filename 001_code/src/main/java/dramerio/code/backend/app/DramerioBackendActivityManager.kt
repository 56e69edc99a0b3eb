package dramerio.code.backend.app

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import dramerio.code.log.ChatLogSummary
import dramerio.code.log.DramerioLog
import dramerio.code.rpc.dto.ChatEventDto
import dramerio.code.rpc.dto.SessionActivityDto
import dramerio.code.rpc.dto.SessionActivityKindDto
import dramerio.code.rpc.dto.SessionStatusDto

/**
 * What needs attention in which session, keyed by session id. A pending permission or question
 * outranks an error, which outranks a running session; sessions whose directory is unknown are
 * left out, as the activity is shown per directory.
 */
class DramerioBackendActivityManager(
    private val cs: CoroutineScope,
    private val log: DramerioLog,
) {
    private val _activity = MutableStateFlow<Map<String, SessionActivityDto>>(emptyMap())
    val activity: StateFlow<Map<String, SessionActivityDto>> = _activity.asStateFlow()

    /** Open requests: request id to (session id, kind). */
    private val requests = ConcurrentHashMap<String, Pair<String, SessionActivityKindDto>>()
    private val errors = ConcurrentHashMap.newKeySet<String>()

    @Volatile
    private var statuses: StateFlow<Map<String, SessionStatusDto>> = MutableStateFlow(emptyMap())

    @Volatile
    private var directoryOf: (String) -> String? = { null }
    private var job: Job? = null

    /** Restart-safe: a second start replaces the first collectors. */
    fun start(
        statuses: StateFlow<Map<String, SessionStatusDto>>,
        directoryOf: (String) -> String?,
        events: SharedFlow<ChatEventDto>,
    ) {
        synchronized(this) {
            job?.cancel()
            this.statuses = statuses
            this.directoryOf = directoryOf
            job = cs.launch {
                launch { statuses.collect { refresh() } }
                launch { events.collect { onEvent(it) } }
            }
        }
    }

    fun stop() {
        synchronized(this) {
            job?.cancel()
            job = null
        }
    }

    /** The sessions' runs were cut off: their open requests and errors no longer apply. */
    fun interrupt(ids: Set<String>) {
        requests.entries.removeIf { it.value.first in ids }
        errors.removeAll(ids)
        refresh()
    }

    /** The request was answered. */
    fun resolve(requestId: String) {
        if (requests.remove(requestId) != null) refresh()
    }

    internal fun onEvent(event: ChatEventDto) {
        when (event) {
            is ChatEventDto.PermissionAsked -> requests[event.request.id] = event.sessionID to SessionActivityKindDto.PERMISSION
            is ChatEventDto.QuestionAsked -> requests[event.request.id] = event.sessionID to SessionActivityKindDto.QUESTION
            is ChatEventDto.PermissionReplied -> requests.remove(event.requestID)
            is ChatEventDto.QuestionReplied -> requests.remove(event.requestID)
            is ChatEventDto.QuestionRejected -> requests.remove(event.requestID)
            is ChatEventDto.SessionError -> event.sessionID?.let { errors.add(it) }
            // A new run clears the error of the previous one.
            is ChatEventDto.SessionStatusChanged -> if (event.status.type == "busy") errors.remove(event.sessionID)
            is ChatEventDto.SessionDeleted -> {
                requests.entries.removeIf { it.value.first == event.sessionID }
                errors.remove(event.sessionID)
            }
            else -> return
        }
        refresh()
    }

    /** Synchronized, so two refreshes cannot publish out of order. */
    @Synchronized
    private fun refresh() {
        val kinds = HashMap<String, SessionActivityKindDto>()
        statuses.value.forEach { (id, status) -> if (status.type != "idle") kinds[id] = SessionActivityKindDto.RUNNING }
        errors.forEach { kinds[it] = SessionActivityKindDto.ERROR }
        requests.values.forEach { (id, kind) -> kinds[id] = kind }
        val next = kinds.mapNotNull { (id, kind) -> directoryOf(id)?.let { id to SessionActivityDto(it, kind) } }.toMap()
        val previous = _activity.value
        _activity.value = next
        if (next != previous) log.debug { "activity " + next.entries.joinToString(" ") { "${ChatLogSummary.sid(it.key)}=${it.value.kind}" } }
    }
}

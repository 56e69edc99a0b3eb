package dramerio.code.log

import dramerio.code.rpc.dto.ChatEventDto
import dramerio.code.rpc.dto.SessionStatusDto

/**
 * Short `key=value` tags for chat log lines, so lines about one session can be grepped together
 * and no message text or full path is written to the log.
 */
object ChatLogSummary {
    fun sid(id: String): String = "sid=$id"

    /** Only the directory's last name: enough to tell projects apart without logging the path. */
    fun dir(directory: String): String =
        directory.trimEnd('/', '\\').substringAfterLast('/').substringAfterLast('\\').ifEmpty { directory }

    fun status(status: SessionStatusDto): String = "status=${status.type}"

    /** The event's own session id, null when it has none: unlike [sid], not a log tag. */
    fun sessionId(event: ChatEventDto): String? = event.sessionID

    /** What went wrong, for the events that report an error; null for all others. */
    fun error(event: ChatEventDto): String? = when (event) {
        is ChatEventDto.SessionError -> "error=${event.error?.type ?: "unknown"}"
        is ChatEventDto.MessageUpdated -> event.info.error?.let { "error=${it.type} msg=${event.info.id}" }
        else -> null
    }

    /** The event's kind and ids, never its text. */
    fun eventBody(event: ChatEventDto): String = "evt=${event::class.simpleName}" + when (event) {
        is ChatEventDto.SessionStatusChanged -> " " + status(event.status)
        is ChatEventDto.MessageUpdated -> " msg=${event.info.id} role=${event.info.role}"
        is ChatEventDto.MessageRemoved -> " msg=${event.messageID}"
        is ChatEventDto.PartUpdated -> " msg=${event.part.messageID} part=${event.part.id} type=${event.part.type}"
        is ChatEventDto.PartRemoved -> " msg=${event.messageID} part=${event.partID}"
        is ChatEventDto.PartDelta -> " msg=${event.messageID} part=${event.partID} bytes=${event.delta.length}"
        is ChatEventDto.PermissionAsked -> " request=${event.request.id} permission=${event.request.permission}"
        is ChatEventDto.PermissionReplied -> " request=${event.requestID} reply=${event.reply}"
        is ChatEventDto.QuestionAsked -> " request=${event.request.id} questions=${event.request.questions.size}"
        is ChatEventDto.QuestionReplied -> " request=${event.requestID}"
        is ChatEventDto.QuestionRejected -> " request=${event.requestID}"
        is ChatEventDto.TodoUpdated -> " todos=${event.todos.size}"
        is ChatEventDto.SessionDiff -> " files=${event.diff.size}"
        is ChatEventDto.Interrupted -> " reason=${event.reason}"
        else -> ""
    }
}

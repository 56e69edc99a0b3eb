package dramerio.code.log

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
}

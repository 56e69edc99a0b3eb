/*
 * Collects session events, keeps the latest status for each session id in _statuses and passes
 * each parsed session change to track; because a SharedFlow never completes, this suspends until
 * it is cancelled.
 */
package dramerio.code.backend.app

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import dramerio.code.backend.cli.DramerioCliDataParser
import dramerio.code.log.ChatLogSummary

internal suspend fun DramerioBackendSessionManager.collectSessionEvents(events: SharedFlow<SseEvent>) {
    events.collect { event ->
        if (event.type == "session.status") DramerioCliDataParser.parseSessionStatus(event.data)?.let { (id, status) ->
            val previous = _statuses.value[id]
            _statuses.update { it + (id to status) }
            val total = _statuses.value.size
            log.debug { "${ChatLogSummary.sid(id)} evt=session.status ${ChatLogSummary.status(status)}" }
            // Busy statuses get only the debug line.
            if (status.type != "busy") log.info(
                "${ChatLogSummary.sid(id)} kind=status route=session-map ${ChatLogSummary.status(status)}" +
                    " prev=${previous?.type ?: "none"} total=$total bytes=${event.data.length}",
            )
        }
        DramerioCliDataParser.parseSessionChange(event.type, event.data)?.let { track(it) }
    }
}

/*
 * Decides for each chat event whether it belongs to session id, logs that decision, and forwards
 * passing events downstream only after all logging is done.
 */
package dramerio.code.backend.rpc

import kotlinx.coroutines.flow.FlowCollector
import dramerio.code.log.ChatLogSummary
import dramerio.code.rpc.dto.ChatEventDto

internal class FilteringCollector<T>(
    private val downstream: FlowCollector<T>,
    private val id: String,
    private val api: DramerioSessionRpcApiImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val event = value as ChatEventDto
        val sid = ChatLogSummary.sessionId(event)
        // SessionCreated events always pass, as do events with no session id; all other events
        // pass only when their session id matches id.
        val pass = event is ChatEventDto.SessionCreated || sid == null || sid == id
        if (pass) api.logEvent(id, "pass=true", event, null)
        else api.logEvent(id, "pass=false", event, sid)
        if (pass) ChatLogSummary.error(event)?.let {
            api.log.warn(ChatLogSummary.sid(id) + " route=rpc-events pass=true " + it)
        }
        if (
            pass &&
            event is ChatEventDto.SessionStatusChanged &&
            event.status.type != "busy"
        ) {
            api.log.info(
                ChatLogSummary.sid(id) +
                    " kind=status route=rpc-events pass=true " +
                    ChatLogSummary.status(event.status),
            )
        }
        if (pass) downstream.emit(value)
    }
}

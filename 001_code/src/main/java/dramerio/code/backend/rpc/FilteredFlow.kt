/*
 * Wraps an event flow so that each collection runs the upstream through FilteringCollector, which
 * forwards only the events that belong to session id.
 */
package dramerio.code.backend.rpc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import dramerio.code.rpc.dto.ChatEventDto

internal class FilteredFlow(
    private val upstream: Flow<ChatEventDto>,
    private val id: String,
    private val api: DramerioSessionRpcApiImpl,
) : Flow<ChatEventDto> {
    override suspend fun collect(collector: FlowCollector<ChatEventDto>) {
        upstream.collect(FilteringCollector(collector, id, api))
    }
}

/*
 * Sends each event that passes the session filter into this producer's channel, suspending while
 * the consumer lags, until upstream completes.
 */
package dramerio.code.backend.rpc

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import dramerio.code.rpc.dto.ChatEventDto

internal suspend fun ProducerScope<ChatEventDto>.relayLiveEvents(
    upstream: Flow<ChatEventDto>,
    id: String,
    api: DramerioSessionRpcApiImpl,
) {
    FilteredFlow(upstream, id, api).collect { send(it) }
}

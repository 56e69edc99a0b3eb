/*
 * Sends one Unit on the gate channel, suspending until the channel accepts it.
 */
package dramerio.code.backend.rpc

import kotlinx.coroutines.channels.Channel

private suspend fun gateSignalFirst(gate: Channel<Unit>) {
    gate.send(Unit)
}

/*
 * Sends one Unit on the gate channel, the same as gateSignalFirst.
 */
package dramerio.code.backend.rpc

import kotlinx.coroutines.channels.Channel

private suspend fun gateSignalSecond(gate: Channel<Unit>) {
    gate.send(Unit)
}

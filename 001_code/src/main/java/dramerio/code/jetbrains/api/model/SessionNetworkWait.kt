/*
 * Serializable session network wait; every field except time has a default, so decoding requires
 * time.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionNetworkWait(
    val id: String = "",
    val sessionID: String = "",
    val message: String = "",
    val restored: Boolean = false,
    val time: SessionNetworkWaitTime,
)

/*
 * Serializable timing for a network wait; restored defaults to null when absent.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

@Serializable
data class SessionNetworkWaitTime(
    val created: Double = 0.0,
    val restored: Double? = null,
)

/*
 * Serializable record of a hosted provider: its id, default and availability flags, and optional
 * reason and message.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

@Serializable
data class HostedProviderDto(
    val id: String,
    val default: Boolean,
    val available: Boolean,
    val reason: String? = null,
    val message: String? = null,
)

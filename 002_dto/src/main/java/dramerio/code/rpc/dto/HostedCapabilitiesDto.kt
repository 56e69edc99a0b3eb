package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Which surfaces are available.
 * Every flag defaults to true when omitted.
 */
@Serializable
public data class HostedCapabilitiesDto(
    val prompt: Boolean = true,
    val command: Boolean = true,
    val abort: Boolean = true,
    val questions: Boolean = true,
    val permissions: Boolean = true,
    val diff: Boolean = true,
    val todo: Boolean = true,
    val history: Boolean = true,
)

/*
 * Serializable data holder for a hosted workspace session's IDs, optional title, platform and two
 * numeric timestamps.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from decoded input, which then yields null, an empty string
 * or zero.
 */
@Serializable
data class HostedWorkspaceSessionDto(
    val id: String,
    val nativeSessionID: String,
    val title: String? = null,
    val createdOnPlatform: String = "",
    val created: Double = 0.0,
    val updated: Double = 0.0,
)

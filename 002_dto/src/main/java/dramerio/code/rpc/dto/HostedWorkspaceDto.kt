/*
 * Serializable data record for a hosted workspace, holding its reference, repository details,
 * timestamps, sessions with a paging cursor, compute status and hourly cost.
 */
package dramerio.code.rpc.dto

import kotlinx.serialization.Serializable

/**
 * Only ref lacks a default, so kotlinx decoding requires it; absent fields fall back to "active",
 * 0.0, zero, empty or null.
 */
@Serializable
data class HostedWorkspaceDto(
    val ref: HostedWorkspaceRefDto,
    val name: String? = null,
    val repositoryUrl: String? = null,
    val branch: String? = null,
    val profileID: String? = null,
    val deletionState: String = "active",
    val created: Double = 0.0,
    val updated: Double = 0.0,
    val lastActivity: Double = 0.0,
    val sessions: List<HostedWorkspaceSessionDto> = emptyList(),
    val sessionCursor: String? = null,
    val computeStatus: String? = null,
    val computeDetail: String? = null,
    val estimatedSleepAt: Double? = null,
    val rateMicrodollarsPerHour: Long? = null,
    val activeSessionCount: Int = 0
)

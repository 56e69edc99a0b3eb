/*
 * Bundles session summaries, an optional branch and an optional git summary into one serializable
 * value.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to an empty list or to null.
 */
@Serializable
data class AgentManagerLocalSummary(
    @SerialName("sessions")
    val sessions: List<AgentManagerSessionSummary> = emptyList(),
    @SerialName("branch")
    val branch: String? = null,
    @SerialName("git")
    val git: AgentManagerGitSummary? = null,
)

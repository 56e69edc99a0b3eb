/*
 * Holds one worktree's summary as a kotlinx-serialized value, with optional session, session list,
 * git and pull request parts.
 */
package dramerio.code.jetbrains.api.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding input that omits a field yields an empty string or null
 * instead of failing.
 */
@Serializable
data class AgentManagerWorktreeSummary(
    val id: String = "",
    val name: String = "",
    val branch: String = "",
    val session: AgentManagerSessionSummary? = null,
    val sessions: List<AgentManagerSessionSummary>? = null,
    val git: AgentManagerGitSummary? = null,
    val pullRequest: AgentManagerPullRequestSummary? = null
)
